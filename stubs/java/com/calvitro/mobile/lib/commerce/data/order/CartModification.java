// A stand-in for the missing proprietary library class
// com.calvitro.mobile.lib.commerce.data.order.CartModification, written from its callers: the OCC
// answer to adding, changing or removing a cart entry. Callers read quantity and the two derived
// flags isOutOfStock / isQuantityAddedNotFulfilled, and log toString().
package com.calvitro.mobile.lib.commerce.data.order;

import java.io.Serializable;

public class CartModification implements Serializable {

    /** OCC status code of a modification that could not add anything because there is no stock. */
    public static final String NO_STOCK = "noStock";

    private String statusCode;
    private String statusMessage;
    private Integer quantity;
    private Integer quantityAdded;
    private OrderEntry entry;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /** The quantity of the entry after the change. */
    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getQuantityAdded() {
        return quantityAdded;
    }

    public void setQuantityAdded(Integer quantityAdded) {
        this.quantityAdded = quantityAdded;
    }

    public OrderEntry getEntry() {
        return entry;
    }

    public void setEntry(OrderEntry entry) {
        this.entry = entry;
    }

    /** True when the backend says the product is out of stock. */
    public boolean isOutOfStock() {
        return NO_STOCK.equals(statusCode);
    }

    /**
     * True when the backend changed the entry but could not give the whole quantity asked for
     * (any status other than "success", e.g. "lowStock" or "maxOrderQuantityExceeded").
     */
    public boolean isQuantityAddedNotFulfilled() {
        return statusCode != null && !"success".equals(statusCode) && !isOutOfStock();
    }

    @Override
    public String toString() {
        return "CartModification{statusCode='" + statusCode + "', statusMessage='" + statusMessage
                + "', quantity=" + quantity + ", quantityAdded=" + quantityAdded + '}';
    }
}
