/*
 * Serializable result page of a store search: a Pagination object, the stores on the page as
 * PointOfService entries, and two message strings, all moved in and out through plain setters and
 * getters.
 */
package com.calvitro.mobile.lib.commerce.data.store;

import no.syvavex.model.data.search.pagedata.Pagination;

import java.io.Serializable;
import java.util.List;

public class StoreFinderSearchPage implements Serializable {
    private Pagination          pagination;
    /**
     * Stored as handed in, so it may be null or empty; callers reading getStores should check for
     * null before iterating.
     */
    private List<PointOfService> stores;
    private String              broadcastMessage;
    private String              storeDistanceMessage;

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setStores(List<PointOfService> stores) {
        this.stores = stores;
    }

    public List<PointOfService> getStores() {
        return stores;
    }

    public void setBroadcastMessage(String broadcastMessage) {
        this.broadcastMessage = broadcastMessage;
    }

    public String getBroadcastMessage() {
        return broadcastMessage;
    }

    public void setStoreDistanceMessage(String storeDistanceMessage) {
        this.storeDistanceMessage = storeDistanceMessage;
    }

    public String getStoreDistanceMessage() {
        return storeDistanceMessage;
    }

}
