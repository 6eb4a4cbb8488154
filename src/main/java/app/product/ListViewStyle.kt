package app.product

/**
 * How a ProductListItemView row is laid out: the plain row of search results and similar
 * products, the cart's swipeable row, the wish list's row with its rating bar and comment, the
 * compact row of an order (purchase count instead of the buy button) and the row without price
 * whose button moves the product to a wish list. Java callers pass the position counted from 1
 * (1 plain, 3 wish list).
 */
enum class ListViewStyle {
    SEARCH,
    SWIPABLE,
    RATING,
    COMPACT,
    WISH_LIST
}
