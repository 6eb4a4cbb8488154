package no.syvavex.model.data;

import no.syvavex.model.query.UserId;

/**
 * Who the app talks to the server as: the user id (the login name, or "anonymous") with its
 * token, and the id of the user's cart once known.
 */
public class UserInformation {
    private String cartId;
    private Token token;
    private String userId;

    /**
     * The anonymous user, with an empty token.
     */
    public UserInformation() {
        this(UserId.ANONYMOUS.value, new Token());
    }

    public UserInformation(String userId, Token token) {
        this.userId = userId;
        this.token = token;
    }

    public String getCartId() {
        return this.cartId;
    }

    public Token getToken() {
        return this.token;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isAnonymous() {
        return UserId.ANONYMOUS.value.equals(this.userId);
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setToken(Token token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "UserInformation(userId=" + this.userId + ", cartId=" + this.cartId + ", token=" + this.token + ")";
    }
}
