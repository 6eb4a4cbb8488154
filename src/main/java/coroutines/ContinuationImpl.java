package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under the name coroutines.ContinuationImpl that the
 * project's suspend lambdas extend. Some of them name invokeSuspend and create by their
 * obfuscated letters j and g; either name works.
 */
public abstract class ContinuationImpl extends SuspendLambda {

    public ContinuationImpl(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return j(result);
    }

    public Object j(Object result) {
        throw new UnsupportedOperationException("invokeSuspend has not been overridden");
    }

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return g(value, completion);
    }

    public Continuation g(Object value, Continuation completion) {
        return super.create(value, completion);
    }
}
