/*
 * Stock-side loading flag, used as the starting value of StockStateHolder and set false again
 * around each query in StockLookupAction and StockLookupCallback.
 */
package app.store.ui;

/**
 * A state representing a loading state.
 */
public final class StockLoadingState extends StockState {

    public final boolean isLoading;

    public StockLoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StockLoadingState)) {
            return false;
        }
        StockLoadingState that = (StockLoadingState) other;
        if (isLoading != that.isLoading) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives 1 when loading and 0 otherwise; for example false gives 0, and the check keeps it
        // 0.
        int result = isLoading ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    public final String toString() {
        return "Loading(isLoading=" + isLoading + ")";
    }

}
