// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.data.order.Order,
// written from its callers: a placed order as the legacy receipt and order history screens read it (on top of AbstractOrder).
package com.calvitro.mobile.lib.commerce.data.order;

import java.util.Date;
import com.calvitro.mobile.lib.commerce.data.product.Price;

public class Order extends AbstractOrder {

    private Date created;

    private String status;

    private String statusDisplay;

    private String deliveryDate;

    private String deliveryTimeSlot;

    private String trackingUrl;

    private Price greetingCardCost;

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDisplay() {
        return statusDisplay;
    }

    public void setStatusDisplay(String statusDisplay) {
        this.statusDisplay = statusDisplay;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryTimeSlot() {
        return deliveryTimeSlot;
    }

    public void setDeliveryTimeSlot(String deliveryTimeSlot) {
        this.deliveryTimeSlot = deliveryTimeSlot;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    public Price getGreetingCardCost() {
        return greetingCardCost;
    }

    public void setGreetingCardCost(Price greetingCardCost) {
        this.greetingCardCost = greetingCardCost;
    }
}
