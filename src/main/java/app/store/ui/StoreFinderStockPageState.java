/*
 * Immutable stock-side state pairing a store stock search page with the code of the favourite
 * store, which may be null; equality needs both fields to match, and the hash combines them.
 */
package app.store.ui;

import runtime.Intrinsics;

import support.ComposerUpdate;

import no.syvavex.model.data.store.StoreFinderStockSearchPage;

/**
 * A state representing data from the store stock search page.
 */
public final class StoreFinderStockPageState extends StockState {

    public final StoreFinderStockSearchPage storeStockPage;
    public final String favouriteStoreCode;

    /**
     * Neither argument is null-checked, yet hashCode calls storeStockPage.hashCode() directly, so
     * hashing needs a non-null page.
     */
    public StoreFinderStockPageState(StoreFinderStockSearchPage storeStockSearchPage, String uid) {
        this.storeStockPage = storeStockSearchPage;
        this.favouriteStoreCode = uid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoreFinderStockPageState)) {
            return false;
        }
        StoreFinderStockPageState that = (StoreFinderStockPageState) other;
        if (!Intrinsics.areEqual(storeStockPage, that.storeStockPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(favouriteStoreCode, that.favouriteStoreCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-based combination: with page hash 2 and code hash 5 the result is 2 * 31 + 5 =
        // 67, and a null code adds 0.
        int result = storeStockPage.hashCode() * 31;
        String stockCode = favouriteStoreCode;
        result += (stockCode == null ? 0 : stockCode.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return ComposerUpdate.appendField(new StringBuilder("StoreFinderStockPage(storeStockPage=")
                .append(storeStockPage)
                .append(", favouriteStoreCode="), favouriteStoreCode, ')');
    }

}
