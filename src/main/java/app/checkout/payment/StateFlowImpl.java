/*
 * Presents a StateFlow through a separate read-only object: collect, getValue and getReplayCache
 * all pass to the wrapped flow, and fuse decides whether a requested buffer needs a FusedFlow.
 */
package app.checkout.payment;

import app.flow.FusedFlow;
import app.flow.FusionSupport;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.FusibleFlow;

import java.util.List;

public final class StateFlowImpl implements StateFlow, FusibleFlow, FusionSupport {

    /**
     * The wrapped flow; this class only reads from it and never writes to it.
     */
    public final StateFlow delegate;

    public StateFlowImpl(StateFlow stateFlow) {
        this.delegate = stateFlow;
    }

    // Returns itself when the requested capacity and overflow policy need no extra buffer.
    @Override
    public final FusibleFlow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // Capacity 0 or 1, or -2, with DROP_OLDEST returns this, and so does capacity 0 or -3 with
        // SUSPEND; fuse(ctx, 8, SUSPEND) or fuse(ctx, 1, SUSPEND) builds a FusedFlow instead.
        return ((((i < 0 || i >= 2) ? 0 : 1) != 0 || i == -2) && bufferOverflow == BufferOverflow.DROP_OLDEST) ? this : ((i == 0 || i == -3) && bufferOverflow == BufferOverflow.SUSPEND) ? this : new FusedFlow(i, coroutineContext, bufferOverflow, this);
    }

    @Override
    public final Object collect(FlowCollector flowcollector, Continuation continuation) {
        return delegate.collect(flowcollector, continuation);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public final Object getValue() {
        return delegate.getValue();
    }

    @Override
    public final List getReplayCache() {
        return delegate.getReplayCache();
    }
}
