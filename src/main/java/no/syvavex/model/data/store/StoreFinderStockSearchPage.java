/*
 * Holds one page of per-store stock results: PointOfServiceStock entries, each pairing a store
 * with its Stock, plus Pagination and a message shown between stores. Unlike StoreFinderSearchPage
 * it carries no broadcast or distance message.
 */
package no.syvavex.model.data.store;

import java.io.Serializable;
import java.util.List;

import no.syvavex.model.data.search.pagedata.Pagination;

public class StoreFinderStockSearchPage implements Serializable {

    private String betweenStoresMessage;
    private Pagination pagination;
    private List<PointOfServiceStock> stores;

    public String getBetweenStoresMessage() {
        return betweenStoresMessage;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public List<PointOfServiceStock> getStores() {
        return stores;
    }

    public void setBetweenStoresMessage(String betweenStoresMessage) {
        this.betweenStoresMessage = betweenStoresMessage;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setStores(List<PointOfServiceStock> stores) {
        this.stores = stores;
    }
}
