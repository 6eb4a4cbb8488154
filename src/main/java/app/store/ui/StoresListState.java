/*
 * Immutable store-search state holding one search result page, which StoreSearchCallback publishes
 * on success; equality and hash follow the page, which may be null.
 */
package app.store.ui;

import runtime.Intrinsics;

import no.syvavex.model.data.store.StoreFinderSearchPage;

/**
 * A state holding a page of store search results.
 */
public final class StoresListState extends StoreSearchState {

    public final StoreFinderSearchPage storesSearchPage;

    /**
     * There is no null check here; a null page is allowed and hashes to 0.
     */
    public StoresListState(StoreFinderSearchPage storesSearchPage) {
        this.storesSearchPage = storesSearchPage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoresListState)) {
            return false;
        }
        StoresListState that = (StoresListState) other;
        if (!Intrinsics.areEqual(storesSearchPage, that.storesSearchPage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        StoreFinderSearchPage x = storesSearchPage;
        return (x == null ? 0 : x.hashCode());
    }

    @Override
    public final String toString() {
        // The page is printed through its own toString, or as null.
        return "StoresList(storesSearchPage=" + storesSearchPage + ")";
    }

}
