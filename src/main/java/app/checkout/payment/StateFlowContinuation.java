/*
 * Keeps the suspended state of StateEmitter.emit between resumptions. invokeSuspend stores the
 * incoming value in result, then calls emit again with a null value and this object as its
 * continuation.
 */
package app.checkout.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowContinuation extends ContinuationImpl {
    public StateEmitter savedEmitter;
    public Object savedValue;
    public Object result;
    public int label;
    public final StateEmitter owner;

    public StateFlowContinuation(StateEmitter stateEmitter, Continuation continuation) {
        super(continuation);
        this.owner = stateEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, (Continuation) this);
    }
}
