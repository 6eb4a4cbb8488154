package app.ui.compose2;

/**
 * The empty-state variants View.showEmptyState shows. Callers pass these numbers: 2 for an empty
 * wish list, 3 when no location is found, 4 for a list with nothing in stock in the chosen store,
 * 5 for no stock in any store, 7 to ask for a place to search, 8 to ask for search text.
 */
public final class EmptyStateType {
    public static final int EMPTY_STATE_RECENT_CARDS = 1;
    public static final int EMPTY_STATE_WISH_LISTS = 2;
    public static final int EMPTY_STATE_LOCATION = 3;
    public static final int EMPTY_STATE_IN_STOCK_FALSE = 4;
    public static final int EMPTY_STATE_AT_MI_VINMONOPOL = 5;
    public static final int EMPTY_STATE_NO_STORES_NEARBY_IN_SEARCH = 6;
    public static final int EMPTY_STATE_SEARCH_FOR_STORE = 7;
    public static final int EMPTY_STATE_SEARCH_FOR_PRODUCT = 8;
    public static final int EMPTY_STATE_CART = 9;
    public static final int EMPTY_STATE_ACTIVE_ORDERS = 10;
    public static final int EMPTY_STATE_COMPLETED_ORDERS = 11;
    public static final int EMPTY_STATE_GENERIC = 12;

    private EmptyStateType() {
    }
}
