package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under the name coroutines.ContinuationImpl that the
 * project's suspend lambdas extend.
 */
public abstract class ContinuationImpl extends SuspendLambda {

    public ContinuationImpl(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
