package app.store.ui;

/**
 * A state of the stock-in-store lookup; AutoCompleteListState carries the store names offered for
 * autocomplete.
 */
public abstract class StockState {
}
