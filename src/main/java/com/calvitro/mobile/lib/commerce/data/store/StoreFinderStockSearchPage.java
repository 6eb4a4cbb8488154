/*
 * Serializable result page of a stock search, shaped like StoreFinderSearchPage but listing
 * PointOfServiceStock entries so each store comes with its Stock, plus one message string and the
 * Pagination.
 */
package com.calvitro.mobile.lib.commerce.data.store;

import no.syvavex.model.data.search.pagedata.Pagination;

import java.io.Serializable;
import java.util.List;

public class StoreFinderStockSearchPage implements Serializable {
    private Pagination                 pagination;
    /**
     * Null until setStores is called; the list reference is kept without copying.
     */
    private List<PointOfServiceStock> stores;
    private String                     betweenStoresMessage;

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setStores(List<PointOfServiceStock> stores) {
        this.stores = stores;
    }

    public List<PointOfServiceStock> getStores() {
        return stores;
    }

    public void setBetweenStoresMessage(String betweenStoresMessage) {
        this.betweenStoresMessage = betweenStoresMessage;
    }

    public String getBetweenStoresMessage() {
        return betweenStoresMessage;
    }

}
