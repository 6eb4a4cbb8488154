/*
 * Immutable stock-side state holding an error message, which StockLookupCallback pushes when a
 * store query fails; equality and hash come from the message alone.
 */
package app.store.ui;

import runtime.Intrinsics;

import support.ComposerUpdate;

public final class StockErrorState extends StockState {
    public final String message;

    /**
     * Rejecting a null message here is what lets hashCode dereference it without a check.
     */
    public StockErrorState(String message) {
        Intrinsics.checkNotNullParameter("message", message);
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StockErrorState)) {
            return false;
        }
        StockErrorState that = (StockErrorState) other;
        if (!Intrinsics.areEqual(message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return ComposerUpdate.appendField(new StringBuilder("Error(message="), message, ')');
    }
}
