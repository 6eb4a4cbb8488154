/*
 * Holds one page of store-finder results: the PointOfService list, its Pagination, a broadcast
 * message and a store distance message, each a plain nullable reference.
 */
package no.syvavex.model.data.store;

import java.io.Serializable;
import java.util.List;

import no.syvavex.model.data.search.pagedata.Pagination;

public class StoreFinderSearchPage implements Serializable {

    private String broadcastMessage;
    private Pagination pagination;
    private String storeDistanceMessage;
    /**
     * Kept by reference, so edits made through the list returned by getStores change this page's
     * contents.
     */
    private List<PointOfService> stores;

    public String getBroadcastMessage() {
        return broadcastMessage;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public String getStoreDistanceMessage() {
        return storeDistanceMessage;
    }

    public List<PointOfService> getStores() {
        return stores;
    }

    public void setBroadcastMessage(String broadcastMessage) {
        this.broadcastMessage = broadcastMessage;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setStoreDistanceMessage(String storeDistanceMessage) {
        this.storeDistanceMessage = storeDistanceMessage;
    }

    public void setStores(List<PointOfService> stores) {
        this.stores = stores;
    }
}
