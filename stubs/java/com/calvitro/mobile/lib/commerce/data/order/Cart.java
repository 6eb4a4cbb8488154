// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.data.order.Cart,
// written from its callers: the cart as the legacy cart and checkout screens read it (on top of AbstractOrder).
package com.calvitro.mobile.lib.commerce.data.order;

public class Cart extends AbstractOrder {

    private String greetingCardTo;

    private String greetingCardFrom;

    private OrderEntry.Error error;

    private OrderEntry.Error deliveryError;

    private int leadTime;

    private String formattedLeadTime;

    private String paymentMode;

    private String deliveryDate;

    private boolean checkoutDisabled;

    public String getGreetingCardTo() {
        return greetingCardTo;
    }

    public void setGreetingCardTo(String greetingCardTo) {
        this.greetingCardTo = greetingCardTo;
    }

    public String getGreetingCardFrom() {
        return greetingCardFrom;
    }

    public void setGreetingCardFrom(String greetingCardFrom) {
        this.greetingCardFrom = greetingCardFrom;
    }

    public OrderEntry.Error getError() {
        return error;
    }

    public void setError(OrderEntry.Error error) {
        this.error = error;
    }

    public OrderEntry.Error getDeliveryError() {
        return deliveryError;
    }

    public void setDeliveryError(OrderEntry.Error deliveryError) {
        this.deliveryError = deliveryError;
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

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public boolean getCheckoutDisabled() {
        return checkoutDisabled;
    }

    public void setCheckoutDisabled(boolean checkoutDisabled) {
        this.checkoutDisabled = checkoutDisabled;
    }

    // The server's broadcast text for the cart (the field the app's own Cart model also reads as
    // broadcastMessage); DeliveryCartFragment shows it above the cart.
    private String broadcastMessage;

    public String getBroadCastMessage() {
        return broadcastMessage;
    }
}
