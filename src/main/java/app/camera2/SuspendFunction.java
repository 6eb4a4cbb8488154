/*
 * Two-argument suspend-style function that does no work of its own. invoke uses g to build a fresh
 * instance bound to the given completion, then runs that instance's body j with Unit. j only
 * passes the result to ResultUtils.checkResult and returns Unit. g does not keep the event
 * argument.
 */
package app.camera2;

import kotlin.Unit;

import coroutines.ContinuationImpl;

import app.functions.TwoArgFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.compose2.ResultUtils;

public final class SuspendFunction extends ContinuationImpl implements TwoArgFunction {
    public SuspendFunction(Continuation completeEvent) {
        super(2, completeEvent);
    }

    @Override
    public final Object invoke(Object event, Object completion) {
        ((SuspendFunction) this.g(event, (Continuation) completion)).j(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation g(Object event, Continuation completeEvent) {
        return new SuspendFunction(completeEvent);
    }

    @Override
    public final Object j(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(result);
        return Unit.INSTANCE;
    }
}
