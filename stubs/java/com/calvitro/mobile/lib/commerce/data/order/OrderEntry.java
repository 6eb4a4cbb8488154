// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.data.order.OrderEntry,
// written from its callers: one line of a cart or order (product, quantity, prices, entry number,
// lead time and the backend's error for that line).
package com.calvitro.mobile.lib.commerce.data.order;

import com.calvitro.mobile.lib.commerce.data.product.Price;
import com.calvitro.mobile.lib.commerce.data.product.Product;

import java.io.Serializable;

public class OrderEntry implements Serializable {

    /** A problem the backend reports for one entry, a cart or a delivery mode; callers show its message. */
    public static class Error implements Serializable {

        private String type;
        private String message;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    private Integer entryNumber;
    private Integer quantity;
    private Product product;
    private Price basePrice;
    private Price totalPrice;
    private Error error;
    private int leadTime;
    private String formattedLeadTime;

    public Integer getEntryNumber() {
        return entryNumber;
    }

    public void setEntryNumber(Integer entryNumber) {
        this.entryNumber = entryNumber;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public Price getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(Price basePrice) {
        this.basePrice = basePrice;
    }

    public Price getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Price totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public int getLeadTime() {
        return leadTime;
    }

    public void setLeadTime(int leadTime) {
        this.leadTime = leadTime;
    }

    public String getFormattedLeadTime() {
        return formattedLeadTime;
    }

    public void setFormattedLeadTime(String formattedLeadTime) {
        this.formattedLeadTime = formattedLeadTime;
    }
}
