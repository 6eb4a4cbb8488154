/*
 * Coroutine body that starts a cart refresh for a barcode on ShopScope and returns at once. invoke
 * builds a fresh copy through create and runs invokeSuspend on it with Unit. invokeSuspend
 * launches RefreshCartLambda with the barcode, the completion callback and the view model. It
 * never suspends itself, so the caller does not wait for the refresh.
 */
package app.cart;

import app.api2.ShopScope;
import app.ui.compose2.Coroutines;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import app.functions.Function2;

public final class FetchProductCoroutine extends SuspendLambda implements Function2 {

    public final String barcode;
    public final CheckoutViewModel viewModel;
    public final Function0 onComplete;

    public FetchProductCoroutine(final String barcode, final Continuation continuation, final Function0 onComplete, final CheckoutViewModel viewModel) {
        super(2, continuation);
        this.barcode = barcode;
        this.viewModel = viewModel;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each call works on a new instance, so the fields of this one serve only as a template.
        final FetchProductCoroutine coroutine = (FetchProductCoroutine)this.create(o, (Continuation)o2);
        final Unit instance = Unit.INSTANCE;
        coroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new FetchProductCoroutine(this.barcode, continuation, this.onComplete, this.viewModel);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        final ShopScope instance = ShopScope.INSTANCE;
        final Function0 onComplete = this.onComplete;
        final CheckoutViewModel viewModel = this.viewModel;
        Coroutines.launch(instance, null, 0, new RefreshCartLambda(this.barcode, null, onComplete, viewModel), 3);
        return Unit.INSTANCE;
    }
}
