// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.query.SpecificCart,
// written from its callers: cart calls take one to name another user's or cart's id; null (what the
// callers pass) means the signed-in or anonymous user's own cart.
package com.calvitro.mobile.lib.commerce.query;

public class SpecificCart {

    private final String userId;
    private final String cartId;

    public SpecificCart(String userId, String cartId) {
        this.userId = userId;
        this.cartId = cartId;
    }

    public String getUserId() {
        return userId;
    }

    public String getCartId() {
        return cartId;
    }
}
