/*
 * Immutable store-search state holding an error message, which StoreSearchCallback.onError writes
 * into the view model's flow; equality and hash depend only on the message.
 */
package app.store.ui;

import runtime.Intrinsics;

import support.ComposerUpdate;

public final class ErrorState extends StoreSearchState {

    public final String message;

    /**
     * A null message is rejected here, which lets hashCode call message.hashCode() without a
     * check.
     */
    public ErrorState(String message) {
        Intrinsics.checkNotNullParameter("message", message);
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState that = (ErrorState) other;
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
