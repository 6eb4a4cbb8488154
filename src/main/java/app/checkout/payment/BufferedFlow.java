/*
 * Exposes a SharedChannel as a Flow, and collect passes straight through to it.
 */
package app.checkout.payment;

import app.flow.FusedFlow;
import app.flow.FusionSupport;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public final class BufferedFlow implements Flow, FusibleFlow, FusionSupport {
    public final Flow delegate;

    public BufferedFlow(SharedChannel sharedChannel) {
        this.delegate = sharedChannel;
    }

    @Override
    public final FusibleFlow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // Capacity 0 or -3 with SUSPEND overflow returns this same flow; anything else, such as
        // capacity 64 with SUSPEND, is wrapped in a new FusedFlow carrying the requested settings.
        return ((i == 0 || i == -3) && bufferOverflow == BufferOverflow.SUSPEND) ? this : new FusedFlow(i, coroutineContext, bufferOverflow, this);
    }

    @Override
    public final Object collect(FlowCollector flowcollector, Continuation continuation) {
        return delegate.collect(flowcollector, continuation);
    }
}
