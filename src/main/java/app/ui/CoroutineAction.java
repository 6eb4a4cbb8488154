/*
 * A two-argument coroutine body that completes at once. invoke creates a fresh instance bound to
 * the given continuation and runs its invokeSuspend, which passes the resume value through
 * ResultUtils.throwOnFailure and returns Unit. create builds the same kind of fresh instance for
 * the coroutine machinery, so no state carries between runs.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl;

import app.functions.TwoArgFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.compose2.ResultUtils;

import kotlin.Unit;

public final class CoroutineAction extends ContinuationImpl implements TwoArgFunction {
    public CoroutineAction(Continuation continuation) {
        // 2 is the arity: scope and continuation.
        super(2, continuation);
    }

    @Override // app.functions.TwoArgFunction
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScopeBase = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) continuation;
        CoroutineAction coroutineAction = new CoroutineAction(continuation2);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously with Unit as the resume value; invoke returns Unit whatever
        // invokeSuspend yields.
        coroutineAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CoroutineAction(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body has no suspension point: after this check it returns Unit directly.
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
