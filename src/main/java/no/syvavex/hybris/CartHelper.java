package no.syvavex.hybris;

import com.calvitro.mobile.lib.commerce.data.order.Cart;

/**
 * Holds the cart the legacy screens loaded last (CartHelperSingleton stores every cart it gets), so
 * the legacy screens read one shared cart. Null until a cart has been loaded.
 */
public final class CartHelper {

    public static Cart currentCart;

    private CartHelper() {
    }

    public static Cart getCurrentCart() {
        return currentCart;
    }

    public static void setCurrentCart(Cart cart) {
        currentCart = cart;
    }
}
