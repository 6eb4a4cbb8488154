/*
 * Immutable stock-side state carrying the display names offered as autocomplete suggestions;
 * StockLookupCallback pushes it into a StockStateHolder flow, and two instances compare and hash
 * by their list alone.
 */
package app.store.ui;

import java.util.ArrayList;
import java.util.List;

import runtime.Intrinsics;

/**
 * A state holding the store names offered for autocomplete.
 */
public final class AutoCompleteListState extends StockState {

    /**
     * Holds the caller's list as passed in; it must be non-null for hashCode to work.
     */
    public final List stores;

    public AutoCompleteListState(ArrayList stores) {
        this.stores = stores;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoCompleteListState)) {
            return false;
        }
        AutoCompleteListState that = (AutoCompleteListState) other;
        if (!Intrinsics.areEqual(stores, that.stores)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return stores.hashCode();
    }

    @Override
    public final String toString() {
        return "AutoCompleteList(stores=" + stores + ")";
    }

}
