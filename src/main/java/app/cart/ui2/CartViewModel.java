/*
 * Keeps one CartState in an observable holder and drives CartManager requests from it. loadCart
 * and updateQuantity both set loading to true first. They then pass two CartActionHandler
 * instances to the request: types 2 and 3 for loadCart, types 4 and 5 for updateQuantity.
 */
package app.cart.ui2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.api2.CartManager;

public final class CartViewModel extends AndroidViewModel {
    private final MutableState cartState = SnapshotStateKt.mutableStateOf(new CartState(), SnapshotStateKt.structuralEqualityPolicy());

    public CartViewModel(Application application) {
        super(application);
        ic.f_2.m("application", application);
    }

    public final void loadCart() {
        getCartState().loading.setValue(Boolean.TRUE);
        CartManager.INSTANCE.fetchCart(new CartActionHandler(this, 2), new CartActionHandler(this, 3));
    }

    /**
     * Reads through the holder, so callers see whichever CartState it currently holds.
     */
    public final CartState getCartState() {
        return (CartState) this.cartState.getValue();
    }

    public final void updateQuantity(int i, int i2) {
        getCartState().loading.setValue(Boolean.TRUE);
        CartManager.INSTANCE.updateQuantity(i, i2, new CartActionHandler(this, 4), new CartActionHandler(this, 5));
    }
}
