/*
 * Pairs a display text with a nullable flag, kept as a serializable value that Availability holds
 * as its stock link.
 */
package no.syvavex.model.data.product;

import java.io.Serializable;

public final class GenericLink implements Serializable {
    public static final int $stable = 8;

    private Boolean link;

    private String text;

    public final Boolean getLink() {
        return this.link;
    }

    public final String getText() {
        return this.text;
    }

    public final void setLink(Boolean link) {
        this.link = link;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
