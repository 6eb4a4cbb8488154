/*
 * Suspend lambda that records checkout step 4 with Analytics when it runs. invoke builds a fresh
 * coroutine on the given continuation and runs its body directly, and create builds one for the
 * coroutine machinery.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.functions.TwoArgFunction;

import app.ui.compose2.ResultUtils;

import app.analytics.Analytics;

public final class PaymentStatusCoroutine extends SuspendLambda implements TwoArgFunction {

    public PaymentStatusCoroutine(Continuation continuation) {
        super(
                2,
                continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PaymentStatusCoroutine coroutine =
                new PaymentStatusCoroutine((Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PaymentStatusCoroutine(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This value is never returned, because the body finishes without suspending.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, so step 4 is not tracked after an
        // error.
        ResultUtils.throwOnFailure(obj);
        Analytics.trackCheckoutStep(4);
        return Unit.INSTANCE;
    }
}
