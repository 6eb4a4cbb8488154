/*
 * Marks the view model as loading, then launches a cart update coroutine for an order number on
 * ShopScope. CartCallback's index 6 branch launches it with an order entry's number. invoke copies
 * the coroutine through create and runs invokeSuspend once, which returns Unit right after
 * launching.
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

public final class LoadOrderCoroutine extends SuspendLambda implements Function2 {

    public final CheckoutViewModel viewModel;
    public final String orderNumber;

    /**
     * The parameter order differs from LoadingStateCoroutine: the order number comes first and the
     * view model last, and create keeps that order.
     */
    public LoadOrderCoroutine(final String orderNumber, final Continuation continuation, final CheckoutViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.orderNumber = orderNumber;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final LoadOrderCoroutine coroutine = (LoadOrderCoroutine)this.create(o, (Continuation)o2);
        final Unit instance = Unit.INSTANCE;
        coroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new LoadOrderCoroutine(this.orderNumber, continuation, this.viewModel);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final CheckoutViewModel viewModel = this.viewModel;
        // loadingState is set before the launch, so it is already true when CartUpdateCoroutine
        // starts.
        viewModel.loadingState.setValue(true);
        Coroutines.launch(ShopScope.INSTANCE, null, 0, new CartUpdateCoroutine(null, viewModel, this.orderNumber), 3);
        return Unit.INSTANCE;
    }
}
