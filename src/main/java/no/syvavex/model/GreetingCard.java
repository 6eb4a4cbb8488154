package no.syvavex.model;

/**
 * The greeting card sent along with an order: who it is to and from, and its message.
 */
public class GreetingCard {
    private String from;
    private String message;
    private String to;

    public String getFrom() {
        return this.from;
    }

    public String getMessage() {
        return this.message;
    }

    public String getTo() {
        return this.to;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
