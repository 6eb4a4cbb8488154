// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.data.order.OrderHistory,
// written from its callers: one row of the order history as OrderListAdapter and OrderHistoryFragment read it.
package com.calvitro.mobile.lib.commerce.data.order;

import java.io.Serializable;
import java.util.Date;
import com.calvitro.mobile.lib.commerce.data.product.Price;

public class OrderHistory implements Serializable {

    private String code;

    private String guid;

    private String sapOrderId;

    private Date placed;

    private Date deliveryDate;

    private ZoneDeliveryMode deliveryMode;

    private Price total;

    private String status;

    private String statusDisplay;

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

    public String getSapOrderId() {
        return sapOrderId;
    }

    public void setSapOrderId(String sapOrderId) {
        this.sapOrderId = sapOrderId;
    }

    public Date getPlaced() {
        return placed;
    }

    public void setPlaced(Date placed) {
        this.placed = placed;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public ZoneDeliveryMode getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(ZoneDeliveryMode deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public Price getTotal() {
        return total;
    }

    public void setTotal(Price total) {
        this.total = total;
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
}
