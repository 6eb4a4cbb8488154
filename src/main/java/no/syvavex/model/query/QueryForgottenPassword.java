package no.syvavex.model.query;

/**
 * Asks for a password reset mail to the user with this id (the e-mail address).
 */
public class QueryForgottenPassword {
    private String userId;

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
