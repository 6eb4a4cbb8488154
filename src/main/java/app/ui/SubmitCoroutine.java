/*
 * Coroutine body that, when run, launches a SubmitBlock on the captured scope with the scaffold
 * state, message and action callback. invoke builds a copy through create, bound to the given
 * continuation, and runs its invokeSuspend directly. invokeSuspend checks the resume value and
 * launches only when message is non-null. It returns Unit without awaiting the launched block.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;

import app.verification.ScaffoldState;

import app.functions.ClickCallback;

import app.functions.TwoArgFunction;

import coroutines.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.compose2.Coroutines;

import app.ui.compose2.ResultUtils;

import kotlin.Unit;

public final class SubmitCoroutine extends ContinuationImpl implements TwoArgFunction {
    public final String message;
    /**
     * Scope that the SubmitBlock is launched in, captured at construction rather than taken from
     * invoke's argument.
     */
    public final CoroutineScope scope;
    public final ScaffoldState scaffoldState;
    public final ClickCallback onAction;

    public SubmitCoroutine(String str, CoroutineScope coroutineScope, ScaffoldState scaffoldState, ClickCallback clickCallback, Continuation continuation) {
        super(2, continuation);
        this.message = str;
        this.scope = coroutineScope;
        this.scaffoldState = scaffoldState;
        this.onAction = clickCallback;
    }

    @Override // app.functions.TwoArgFunction
    public final Object invoke(Object obj, Object continuation) {
        // create copies all four captured fields into a new instance, so each run gets its own
        // continuation while sharing message, scope, state and callback.
        SubmitCoroutine submitCoroutine = (SubmitCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        submitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitCoroutine(this.message, this.scope, this.scaffoldState, this.onAction, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        String str = this.message;
        // A null message launches nothing, and the body still returns Unit.
        if (str != null) {
            Coroutines.launchCoroutine$default(this.scope, null, 0, new SubmitBlock(this.scaffoldState, str, this.onAction, null), 3);
        }
        return Unit.INSTANCE;
    }
}
