// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.data.order.AbstractOrder,
// written from its callers: the fields that Cart and Order share (OCC AbstractOrder), as the legacy cart, checkout and order screens read them.
package com.calvitro.mobile.lib.commerce.data.order;

import java.io.Serializable;
import java.util.List;
import com.calvitro.mobile.lib.commerce.data.product.Price;
import com.calvitro.mobile.lib.commerce.data.store.PointOfService;
import com.calvitro.mobile.lib.commerce.data.user.Address;

public class AbstractOrder implements Serializable {

    private String code;

    private String guid;

    private List<OrderEntry> entries;

    private Integer totalUnitCount;

    private Price totalPriceWithTax;

    private Price totalTax;

    private Price subTotal;

    private Price deliveryCost;

    private ZoneDeliveryMode deliveryMode;

    private Address deliveryAddress;

    private PointOfService selectedPointOfService;

    private PaymentDetails paymentInfo;

    private Price giftcardAmount;

    private Price restAmount;

    private Price packageMaterialCost;

    private String greetingCardMessage;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public List<OrderEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<OrderEntry> entries) {
        this.entries = entries;
    }

    public Integer getTotalUnitCount() {
        return totalUnitCount;
    }

    public void setTotalUnitCount(Integer totalUnitCount) {
        this.totalUnitCount = totalUnitCount;
    }

    public Price getTotalPriceWithTax() {
        return totalPriceWithTax;
    }

    public void setTotalPriceWithTax(Price totalPriceWithTax) {
        this.totalPriceWithTax = totalPriceWithTax;
    }

    public Price getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(Price totalTax) {
        this.totalTax = totalTax;
    }

    public Price getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(Price subTotal) {
        this.subTotal = subTotal;
    }

    public Price getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(Price deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public ZoneDeliveryMode getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(ZoneDeliveryMode deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public Address getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(Address deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public PointOfService getSelectedPointOfService() {
        return selectedPointOfService;
    }

    public void setSelectedPointOfService(PointOfService selectedPointOfService) {
        this.selectedPointOfService = selectedPointOfService;
    }

    public PaymentDetails getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(PaymentDetails paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public Price getGiftcardAmount() {
        return giftcardAmount;
    }

    public void setGiftcardAmount(Price giftcardAmount) {
        this.giftcardAmount = giftcardAmount;
    }

    public Price getRestAmount() {
        return restAmount;
    }

    public void setRestAmount(Price restAmount) {
        this.restAmount = restAmount;
    }

    public Price getPackageMaterialCost() {
        return packageMaterialCost;
    }

    public void setPackageMaterialCost(Price packageMaterialCost) {
        this.packageMaterialCost = packageMaterialCost;
    }

    public String getGreetingCardMessage() {
        return greetingCardMessage;
    }

    public void setGreetingCardMessage(String greetingCardMessage) {
        this.greetingCardMessage = greetingCardMessage;
    }
}
