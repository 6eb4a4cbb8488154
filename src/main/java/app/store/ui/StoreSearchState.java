package app.store.ui;

/**
 * A state of the store search screen, held in StoreSearchViewModel.storeSearchState: loading,
 * a page of stores, an error message or the favourite store just saved.
 */
public abstract class StoreSearchState {
}
