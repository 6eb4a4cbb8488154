/*
 * Store-search flag telling whether a load is running; StoreSearchViewModel sets it true before a
 * fetch and StoreSearchCallback sets it false after each result.
 */
package app.store.ui;

/**
 * A state representing a loading state.
 */
public final class LoadingState extends StoreSearchState {

    public final boolean isLoading;

    public LoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        LoadingState that = (LoadingState) other;
        if (isLoading != that.isLoading) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false: true gives result 1, which the next line keeps
        // as 1.
        int result = isLoading ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    public final String toString() {
        return "Loading(isLoading=" + isLoading + ")";
    }

}
