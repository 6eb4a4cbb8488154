/*
 * Holds a product's availability for serialization: a nullable availability flag, a main text, an
 * orderable text and a GenericLink for stock, each read and written through plain accessors with
 * no checks.
 */
package no.syvavex.model.data.product;

import java.io.Serializable;

public final class Availability implements Serializable {
    public static final int $stable = 8;

    /**
     * Boxed so it can be null, which differs from false; callers that unbox it must check for null
     * first.
     */
    private Boolean available;

    private String mainText;

    private String orderableText;

    private GenericLink stockLink;

    public final Boolean getAvailable() {
        return this.available;
    }

    public final String getMainText() {
        return this.mainText;
    }

    public final String getOrderableText() {
        return this.orderableText;
    }

    public final GenericLink getStockLink() {
        return this.stockLink;
    }

    public final void setAvailable(Boolean available) {
        this.available = available;
    }

    public final void setMainText(String mainText) {
        this.mainText = mainText;
    }

    public final void setOrderableText(String orderableText) {
        this.orderableText = orderableText;
    }

    public final void setStockLink(GenericLink stockLink) {
        this.stockLink = stockLink;
    }
}
