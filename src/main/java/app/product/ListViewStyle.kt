package app.product

/**
 * How a ProductListItemView row is laid out: the plain row of search results and similar
 * products, the cart's swipeable row, the wish list row, the compact row of an order (purchase
 * count instead of the buy button) and the row with a rating bar and comment. Java callers pass
 * the position counted from 1 (1 plain, 3 wish list).
 */
enum class ListViewStyle {
    SEARCH,
    SWIPABLE,
    WISH_LIST,
    COMPACT,
    RATING
}
