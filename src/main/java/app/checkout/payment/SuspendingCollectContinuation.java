/*
 * Keeps the suspended state of CountedFlow.emit. invokeSuspend stores the incoming value in result
 * and calls emit again, with a null value and this object as its continuation.
 */
package app.checkout.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CountedFlow owner;

    public SuspendingCollectContinuation(CountedFlow countedFlow, Continuation continuation) {
        super(continuation);
        this.owner = countedFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, (Continuation) this);
    }
}
