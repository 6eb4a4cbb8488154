package kc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under the obfuscated name kc.h_2, whose suspend
 * lambdas name invokeSuspend j and create g.
 */
public abstract class h_2 extends SuspendLambda {

    public h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Object j(Object result);

    public abstract Continuation g(Object value, Continuation completion);

    @Override
    protected Object invokeSuspend(Object result) {
        return j(result);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return g(value, completion);
    }
}
