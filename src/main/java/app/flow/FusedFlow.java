package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;

/**
 * kotlinx.coroutines' ChannelFlowOperatorImpl under the name the flow wrappers in
 * app.checkout.payment use: what fuse returns when a buffer or context change is asked for. The
 * constructor takes (capacity, context, overflow, flow) and hands on to the library class.
 */
public final class FusedFlow implements FusibleFlow {
    private final ChannelFlowOperatorImpl operator;

    public FusedFlow(int capacity, CoroutineContext context, BufferOverflow onBufferOverflow, Flow flow) {
        this.operator = new ChannelFlowOperatorImpl(flow, context, capacity, onBufferOverflow);
    }

    @Override
    public Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return operator.fuse(context, capacity, onBufferOverflow);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return operator.collect(collector, continuation);
    }
}
