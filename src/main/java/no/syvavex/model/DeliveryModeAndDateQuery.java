package no.syvavex.model;

/**
 * Sets the cart's delivery mode (by id) together with the chosen delivery date.
 */
public class DeliveryModeAndDateQuery {
    private String deliveryDate;
    private String deliveryModeId;

    public String getDeliveryDate() {
        return this.deliveryDate;
    }

    public String getDeliveryModeId() {
        return this.deliveryModeId;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryModeId(String deliveryModeId) {
        this.deliveryModeId = deliveryModeId;
    }
}
