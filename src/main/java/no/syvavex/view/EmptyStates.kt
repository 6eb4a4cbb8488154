package no.syvavex.view

/**
 * The empty states a list screen can show; View.getEmptyState picks the image and text of each.
 */
enum class EMPTY_STATES {
    CART,
    CARD,
    FAVORITE,
    LOCATION_NOT_FOUND,
    FAVORITE_NO_STORE,
    STORE_NO_PRODUCT_FOUND,
    STORE_NOT_FOUND,
    ADD_QUERY,
    NO_QUERY,
    ORDER_ACTIVE,
    ORDER_COMPLETED,
    SIMILAR_PRODUCTS
}
