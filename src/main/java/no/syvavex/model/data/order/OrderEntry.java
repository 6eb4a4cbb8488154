package no.syvavex.model.data.order;

import java.io.Serializable;

import no.syvavex.model.data.product.Price;
import no.syvavex.model.data.product.Product;

/**
 * One line of a cart or an order: a product with its quantity and prices.
 */
public class OrderEntry implements Serializable {
    private Price basePrice;
    /**
     * Position of the entry in the cart; the cart calls address entries by it.
     */
    private Integer entryNumber;
    private Error error;
    private String formattedLeadTime;
    private Product product;
    private int quantity;
    private Price totalPrice;

    public Price getBasePrice() {
        return this.basePrice;
    }

    public Integer getEntryNumber() {
        return this.entryNumber;
    }

    public Error getError() {
        return this.error;
    }

    public String getFormattedLeadTime() {
        return this.formattedLeadTime;
    }

    public Product getProduct() {
        return this.product;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public Price getTotalPrice() {
        return this.totalPrice;
    }

    /**
     * A problem with an entry or a cart, shown to the user as its message.
     */
    public static class Error implements Serializable {
        private String message;

        public String getMessage() {
            return this.message;
        }
    }
}
