/*
 * Routes cart events into a CartViewModel through one callback type, with the branch chosen by the
 * mode fixed at construction. Mode 0 takes an OrderEntry and asks the view model to set that
 * entry's quantity to 0. Mode 3 takes a Cart, publishes it as the loaded cart and clears loading
 * and error. Modes 1, 2 and 4 take a Throwable and publish it as the error, and any other mode
 * takes a CartModification and reloads the whole cart. The argument must have the type its mode
 * expects, or the cast throws ClassCastException.
 */
package app.cart.ui2;

import no.syvavex.model.data.order.Cart;
import no.syvavex.model.data.order.CartModification;
import no.syvavex.model.data.order.OrderEntry;

import app.functions.OneArgFunction;

import lambdas.LambdaBase;

import kotlin.Unit;

import runtime.Intrinsics;

public final class CartActionHandler extends LambdaBase implements OneArgFunction {
    /**
     * Picks the branch in both invoke and onError, so one instance handles a single kind of event.
     */
    public final int mode;
    public final CartViewModel viewModel;

    public CartActionHandler(CartViewModel viewModel, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        final Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
            {
                final CartViewModel viewModel = this.viewModel;
                OrderEntry entry = (OrderEntry) o;
                Intrinsics.checkParameter("item", entry);
                Number entryNumber = entry.getEntryNumber();
                Intrinsics.checkExpressionValue("item.entryNumber", entryNumber);
                // The entry number is unboxed from a Number, so entry number 3 leads to
                // updateQuantity(3, 0).
                viewModel.updateQuantity(entryNumber.intValue(), 0);
                return unit;
            }
            case 3:
            {
                final CartViewModel viewModel2 = this.viewModel;
                Cart cart = (Cart) o;
                Intrinsics.checkParameter("cart", cart);
                // Loading is switched off, then the new cart is stored and the error reset, so
                // observers never see the fresh cart next to an old error.
                viewModel2.getCartState().loading.setValue(Boolean.FALSE);
                viewModel2.getCartState().cart.setValue(cart);
                viewModel2.getCartState().error.setValue(null);
                return unit;
            }
            case 1:
            case 2:
            case 4:
            {
                // All three error modes share onError, and each of its branches does the same
                // state updates.
                onError((Throwable) o);
                return unit;
            }
            default:
            {
                final CartViewModel viewModel2 = this.viewModel;
                Intrinsics.checkParameter("it", (CartModification) o);
                // The modification result itself is not applied; the cart is fetched again through
                // loadCart instead.
                viewModel2.loadCart();
                return unit;
            }
        }
    }

    /**
     * Stops the loading state and stores the throwable as the error, whatever the mode; the cart
     * value stays as it was, so a failed action keeps the last loaded cart on screen.
     */
    public final void onError(Throwable th) {
        switch (mode) {
            case 1:
            {
                CartViewModel viewModel = this.viewModel;
                Intrinsics.checkParameter("it", th);
                viewModel.getCartState().loading.setValue(Boolean.FALSE);
                viewModel.getCartState().error.setValue(th);
                return;
            }
            case 2:
            {
                CartViewModel viewModel = this.viewModel;
                Intrinsics.checkParameter("it", th);
                viewModel.getCartState().loading.setValue(Boolean.FALSE);
                viewModel.getCartState().error.setValue(th);
                return;
            }
            default:
            {
                CartViewModel viewModel2 = this.viewModel;
                Intrinsics.checkParameter("it", th);
                viewModel2.getCartState().loading.setValue(Boolean.FALSE);
                viewModel2.getCartState().error.setValue(th);
                return;
            }
        }
    }
}
