// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.data.order.OrderHistoryList,
// written from its callers: one page of the order history (orders and pagination), as the paging data source reads it.
package com.calvitro.mobile.lib.commerce.data.order;

import java.io.Serializable;
import java.util.List;
import no.syvavex.model.data.search.pagedata.Pagination;

public class OrderHistoryList implements Serializable {

    private List<OrderHistory> orders;

    private Pagination pagination;

    public List<OrderHistory> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderHistory> orders) {
        this.orders = orders;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
