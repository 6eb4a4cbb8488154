/*
 * Click handler that records which payment option was picked and sends it to the cart. Mode 0
 * marks option 0 and calls updateCart with an empty method name and the flag true. Any other mode
 * marks option 1 and calls it with a fixed method name and the flag false. invoke only runs
 * selectPaymentMethod and returns Unit.
 */
package app.checkout;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.cart.CheckoutViewModel;

import no.syvavex.model.data.order.Cart;

import app.functions.ClickCallback;

import lambdas.LambdaBase;

import kotlin.Unit;

public final class PaymentMethodAction extends LambdaBase implements ClickCallback {

    public final CheckoutViewModel viewModel;
    public final State cartState;
    public final MutableState selectedMethod;
    /**
     * 0 picks the first option, and any other value picks the second.
     */
    public final int mode;

    public PaymentMethodAction(CheckoutViewModel checkoutViewModel,
                               MutableState mutableState,
                               MutableState composeState,
                               int mode) {
        super(0);
        this.mode = mode;
        this.viewModel = checkoutViewModel;
        this.cartState = mutableState;
        this.selectedMethod = composeState;
    }

    public final void selectPaymentMethod() {
        switch (mode) {
            case 0:
                // The cart code is read from cartState on each click, so the update always uses
                // the cart the state holds at that moment.
                selectedMethod.setValue(0);
                viewModel.updateCart(
                        ((Cart) cartState.getValue()).getCode()
                                                     .toString(),
                        "",
                        true
                );
                return;
            default:
                selectedMethod.setValue(1);
                viewModel.updateCart(
                        ((Cart) cartState.getValue()).getCode()
                                                     .toString(),
                        "Vipps",
                        false
                );
        }
    }

    @Override
    public final Object invoke() {
        selectPaymentMethod();
        return Unit.INSTANCE;
    }
}
