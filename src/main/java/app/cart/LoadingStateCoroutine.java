/*
 * Sets the view model's loadingState to true and launches AddProductLambda on ShopScope with a
 * product code and an attempt count. invoke copies this coroutine through create, which carries
 * over all three fields, and runs invokeSuspend once. The launch does not suspend, so it returns
 * Unit at once.
 */
package app.cart;

import app.api2.ShopScope;
import app.ui.compose2.Coroutines;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.Function2;

public final class LoadingStateCoroutine extends SuspendLambda implements Function2 {

    public final CheckoutViewModel viewModel;
    public final String productCode;
    /**
     * Passed unchanged to AddProductLambda; nothing here counts or limits attempts.
     */
    public final int attempt;

    public LoadingStateCoroutine(final CheckoutViewModel viewModel, final String productCode, final int attempt, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.productCode = productCode;
        this.attempt = attempt;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final LoadingStateCoroutine coroutine = (LoadingStateCoroutine)this.create(o, (Continuation)o2);
        final Unit instance = Unit.INSTANCE;
        coroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new LoadingStateCoroutine(this.viewModel, this.productCode, this.attempt, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any state changes.
        ResultKt.throwOnFailure(obj);
        final CheckoutViewModel viewModel = this.viewModel;
        // Set before the launch, so it is already true when AddProductLambda begins.
        viewModel.loadingState.setValue(true);
        Coroutines.launch(ShopScope.INSTANCE, null, 0, new AddProductLambda(null, viewModel, this.productCode, this.attempt), 3);
        return Unit.INSTANCE;
    }
}
