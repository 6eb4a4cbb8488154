/*
 * Holds one string, deliveryModeId, for a delivery-mode request; it is null until set.
 */
package no.syvavex.model.query;

public class QueryDeliveryMode {
    private String deliveryModeId;

    public String getDeliveryModeId() {
        return this.deliveryModeId;
    }

    public void setDeliveryModeId(String deliveryModeId) {
        this.deliveryModeId = deliveryModeId;
    }
}
