package no.syvavex.model.data.order;

import java.util.List;

import no.syvavex.model.data.search.pagedata.Pagination;

/**
 * One page of the order history with its paging data.
 */
public class OrderHistoryList {
    private List<OrderHistory> orders;
    private Pagination pagination;

    public List<OrderHistory> getOrders() {
        return this.orders;
    }

    public Pagination getPagination() {
        return this.pagination;
    }
}
