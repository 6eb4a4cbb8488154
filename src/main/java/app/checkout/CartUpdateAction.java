/*
 * Turns a one-argument callback into a cart change, with the action chosen by the mode fixed at
 * construction. Mode 0 takes a Boolean but ignores its value, and flips the cart's save-card flag
 * through updateCart. Any other mode reads the argument as a number and passes it to
 * applyQuantity. That method then splits mode 1, which sets the plastic bags quantity, from every
 * other mode, which adds the state's value to the cart.
 */
package app.checkout;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.cart.CheckoutViewModel;

import no.syvavex.model.data.order.Cart;
import no.syvavex.model.data.order.OrderEntry;
import no.syvavex.model.data.product.Product;

import app.functions.OneArgFunction;

import lambdas.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CartUpdateAction extends LambdaBase implements OneArgFunction {

    public final CheckoutViewModel viewModel;
    public final State cartState;
    /**
     * Selects the branch in both invoke and applyQuantity: 0 toggles save-card, 1 sets the bag
     * quantity, and any other value adds to the cart.
     */
    public final int mode;

    public CartUpdateAction(CheckoutViewModel checkoutViewModel,
                            MutableState mutableState,
                            int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = checkoutViewModel;
        this.cartState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                ((Boolean) obj).booleanValue();
                String strVal =
                        ((Cart) cartState.getValue()).getCode()
                                                     .toString();

                // A null save-card flag counts as false, so null sends updateCart(code, "", true)
                // and true sends false.
                Boolean bool = ((Cart) cartState.getValue()).getPaymentSaveCard();
                viewModel.updateCart(
                        strVal,
                        "",
                        !(bool != null
                          ? bool
                          : false)
                );
                break;
            default:
                // Because the argument is cast to Number rather than Integer, any numeric argument
                // is accepted and truncated by intValue.
                applyQuantity(((Number) obj).intValue());
        }
        return Unit.INSTANCE;
    }

    public final void applyQuantity(int quantity) {
        switch (mode) {
            case 1:
                OrderEntry plasticBagsEntry =
                        ((Cart) cartState.getValue()).getPlasticBagsEntry();
                // Throws if the cart has no bags entry, before changeEntryQuantity is ever called.
                Intrinsics.checkNotNullExpressionValue(
                        plasticBagsEntry,
                        "cart.value.plasticBagsEntry"
                );
                viewModel.changeEntryQuantity(
                        quantity,
                        plasticBagsEntry
                );
                break;
            default:
                // In this branch cartState must hold a Product rather than a Cart, or the cast
                // throws.
                viewModel.addToCart(
                        (Product) cartState.getValue()
                );
        }
    }
}
