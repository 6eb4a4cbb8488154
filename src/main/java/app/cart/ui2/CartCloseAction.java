/*
 * Finishes a CartActivity after handing a cart on. K casts its argument to Cart, and
 * finishWithCart sends that cart through CartManager.broadcastCart before finish() is called. Both
 * type values run the same steps. As an rc.c_2, its invoke forwards to K.
 */
package app.cart.ui2;

import android.app.Activity;

import no.syvavex.cart.CartActivity;
import no.syvavex.model.data.order.Cart;

import app.api2.CartManager;

public final class CartCloseAction extends sc.k_2 implements rc.c_2 {
    public final int type;
    public final CartActivity activity;

    public CartCloseAction(CartActivity cartActivity, int i) {
        super(1);
        this.type = i;
        this.activity = cartActivity;
    }

    @Override
    public final Object K(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                finishWithCart((Cart) obj);
                return unit;
            default:
                finishWithCart((Cart) obj);
                return unit;
        }
    }

    public final void finishWithCart(Cart cart) {
        // Only finish() and the Context for broadcastCart are needed, so the field is held as a
        // plain Activity.
        Activity cartActivity = this.activity;
        switch (this.type) {
            case 0: {
                ic.f_2.m("it", cart);
                CartManager cartManager = CartManager.INSTANCE;
                CartManager.broadcastCart(cartActivity, cart);
                d9.i_2 logger = sg.a_2.a;
                Object[] args = new Object[0];
                logger.getClass();
                d9.i_2.j(args);
                cartActivity.finish();
                return;
            }
            default: {
                ic.f_2.m("it", cart);
                CartManager cartManager2 = CartManager.INSTANCE;
                CartManager.broadcastCart(cartActivity, cart);
                d9.i_2 logger2 = sg.a_2.a;
                Object[] args2 = new Object[0];
                logger2.getClass();
                d9.i_2.j(args2);
                cartActivity.finish();
                return;
            }
        }
    }
}
