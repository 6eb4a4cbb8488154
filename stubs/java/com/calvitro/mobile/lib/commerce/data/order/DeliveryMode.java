// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.data.order.DeliveryMode,
// written from its callers: the base of the app's ZoneDeliveryMode (OCC delivery mode).
package com.calvitro.mobile.lib.commerce.data.order;

import java.io.Serializable;
import com.calvitro.mobile.lib.commerce.data.product.Price;

public class DeliveryMode implements Serializable {

    private String code;

    private String name;

    private String description;

    private Price deliveryCost;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Price getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(Price deliveryCost) {
        this.deliveryCost = deliveryCost;
    }
}
