// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.data.UserInformation,
// written from its callers: the signed-in (or anonymous) user's id and OAuth token, plus the id of
// the cart the service helper works on.
package com.calvitro.mobile.lib.commerce.data;

import com.calvitro.mobile.lib.commerce.vmpExtensions.Token;

import java.io.Serializable;

public class UserInformation implements Serializable {

    public static final String ANONYMOUS = "anonymous";

    private String userId;
    private Token token;
    private String cartId;

    public UserInformation(String userId, Token token) {
        this.userId = userId;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public Token getToken() {
        return token;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    /** True when no user has signed in (no user id, or the OCC id "anonymous"). */
    public boolean isAnonymous() {
        String userId = getUserId();
        return userId == null || userId.isEmpty() || ANONYMOUS.equals(userId);
    }
}
