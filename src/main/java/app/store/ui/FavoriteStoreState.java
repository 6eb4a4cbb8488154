/*
 * Immutable store-search state wrapping one PointOfService; two instances are equal when their
 * stores are equal, and the hash is the store's own hash.
 */
package app.store.ui;

import runtime.Intrinsics;

import no.syvavex.model.data.store.PointOfService;

public final class FavoriteStoreState extends StoreSearchState {
    public final PointOfService store;

    /**
     * The store is checked for null at construction, so hashCode can call it directly; toString
     * labels the value FavoriteStoreSet.
     */
    public FavoriteStoreState(PointOfService store) {
        Intrinsics.checkNotNullParameter("store", store);
        this.store = store;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteStoreState)) {
            return false;
        }
        FavoriteStoreState that = (FavoriteStoreState) other;
        if (!Intrinsics.areEqual(store, that.store)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return store.hashCode();
    }

    @Override
    public final String toString() {
        return "FavoriteStoreSet(store=" + store + ")";
    }
}
