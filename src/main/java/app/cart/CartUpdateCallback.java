package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The success callback of CheckoutViewModel.updateCart: once the cart update is stored, the cart
 * is loaded again, as the error callback (CartCallback kind 3) does, so the view model shows the
 * server's cart. kind is the R8 lambda kind; updateCart passes 0.
 */
public final class CartUpdateCallback extends Lambda implements Function0 {

    public final CheckoutViewModel viewModel;
    public final int kind;

    public CartUpdateCallback(final CheckoutViewModel viewModel, final int kind) {
        super(0);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.refreshCart();
        return Unit.INSTANCE;
    }
}
