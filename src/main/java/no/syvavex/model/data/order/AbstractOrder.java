/*
 * Holds the order data a cart and a placed order have in common as private fields, read only
 * through getters, so a subclass such as Cart builds its entry lookups and greeting card check on
 * these getters.
 */
package no.syvavex.model.data.order;

import java.io.Serializable;
import java.util.List;

import no.syvavex.model.data.product.Price;
import no.syvavex.model.data.store.PointOfService;
import no.syvavex.model.data.user.Address;

/**
 * Fields shared by a cart and a placed order. Every field starts null until the JSON or a setter
 * fills it.
 */
public abstract class AbstractOrder implements Serializable {
    private String code;
    private Address deliveryAddress;
    private Price deliveryCost;
    /**
     * The chosen mode carries its own delivery cost, kept apart from the deliveryCost field below.
     */
    private ZoneDeliveryMode deliveryMode;
    /**
     * Cart.getSpecificEntry treats a null list as holding no products, and skips entries whose
     * product is null.
     */
    private List<OrderEntry> entries;
    private Price giftcardAmount;
    private Price greetingCardCost;
    /**
     * Cart.isGreetingCartFilledIn needs this, greetingCardMessage and greetingCardTo all non-null
     * and non-empty.
     */
    private String greetingCardFrom;
    private String greetingCardMessage;
    private String greetingCardTo;
    private String guid;
    private PaymentDetails paymentInfo;
    /**
     * What is left to pay after the gift card amount.
     */
    private Price restAmount;
    private PointOfService selectedPointOfService;
    private Price totalPriceWithTax;
    private Price totalTax;

    public String getCode() {
        return this.code;
    }

    public Address getDeliveryAddress() {
        return this.deliveryAddress;
    }

    public Price getDeliveryCost() {
        return this.deliveryCost;
    }

    public ZoneDeliveryMode getDeliveryMode() {
        return this.deliveryMode;
    }

    /**
     * Returns the list itself, not a copy, so any change made through it changes this order.
     */
    public List<OrderEntry> getEntries() {
        return this.entries;
    }

    public Price getGiftcardAmount() {
        return this.giftcardAmount;
    }

    public Price getGreetingCardCost() {
        return this.greetingCardCost;
    }

    public String getGreetingCardFrom() {
        return this.greetingCardFrom;
    }

    public String getGreetingCardMessage() {
        return this.greetingCardMessage;
    }

    public String getGreetingCardTo() {
        return this.greetingCardTo;
    }

    public String getGuid() {
        return this.guid;
    }

    public PaymentDetails getPaymentInfo() {
        return this.paymentInfo;
    }

    public Price getRestAmount() {
        return this.restAmount;
    }

    public PointOfService getSelectedPointOfService() {
        return this.selectedPointOfService;
    }

    public Price getTotalPriceWithTax() {
        return this.totalPriceWithTax;
    }

    public Price getTotalTax() {
        return this.totalTax;
    }
}
