package app.cart.ui2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import k1.p1_2;

import app.api2.CartManager;

public final class CartViewModel extends AndroidViewModel {
    /**
     * The whole CartState sits in one observable, so it can be replaced as a unit.
     */
    public final p1_2 cartState = z.f_2.w(new CartState());

    public CartViewModel(Application application) {
        super(application);
        ic.f_2.m("application", application);
    }

    public final void loadCart() {
        // loading is raised before the request starts, so it is already set if a callback runs at
        // once.
        getCartState().loading.setValue(Boolean.TRUE);
        CartManager.INSTANCE.fetchCart(new CartCallback(this, 2), new CartCallback(this, 3));
    }

    public final CartState getCartState() {
        return (CartState) this.cartState.getValue();
    }

    public final void updateQuantity(int i, int i2) {
        getCartState().loading.setValue(Boolean.TRUE);
        CartManager.INSTANCE.updateQuantity(i, i2, new CartCallback(this, 4), new CartCallback(this, 5));
    }
}
