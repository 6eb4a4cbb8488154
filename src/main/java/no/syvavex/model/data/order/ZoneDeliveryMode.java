package no.syvavex.model.data.order;

import no.syvavex.model.data.product.Price;

/**
 * One way the cart can be delivered, with its cost and lead time. The type's name is the id used
 * when the mode is chosen.
 */
public class ZoneDeliveryMode {
    private Price deliveryCost;
    private String formattedLeadTime;
    private String infoMessage;
    private String name;
    private DeliveryModeType type;

    public Price getDeliveryCost() {
        return this.deliveryCost;
    }

    public String getFormattedLeadTime() {
        return this.formattedLeadTime;
    }

    public String getInfoMessage() {
        return this.infoMessage;
    }

    public String getName() {
        return this.name;
    }

    public DeliveryModeType getType() {
        return this.type;
    }

    public enum DeliveryModeType {
        HOME_DELIVERY, PICKUP_POST_OFFICE, PICK_UP_STORE, LETTER_MAIL, EMAIL, MOBILE_CHECKOUT, UNDEFINED
    }
}
