package no.syvavex.model;

/**
 * Answer to a request for a new verification e-mail: the text to show the user.
 */
public class ResendVerificationMail {
    private String message;

    public String getMessage() {
        return this.message;
    }
}
