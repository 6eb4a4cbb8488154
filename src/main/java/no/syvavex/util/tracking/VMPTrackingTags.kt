/*
 * Holds shared analytics tag strings: a mutable environment name plus constant category and action
 * names, grouped in nested objects so callers write VMPTrackingTags.CATEGORY.X or
 * VMPTrackingTags.ACTIONS.X.
 */
package no.syvavex.util.tracking

object VMPTrackingTags {

    /**
     * Mutable and process-wide; it stays "prod" until some caller assigns another value.
     */
    var environmantName : String = "prod"

    /**
     * Values are const, so the compiler inlines them at each use site.
     */
    object CATEGORY {
        const val Engagement = "engagement"
        const val Ecommerce = "ecommerce"
        const val BeverageGuide = "beverage_guide"
        const val initialization = "initialization"
        const val SearchAndFacet = "search_and_facet"
        const val ErrorCart = "vmp_error"
        const val ScanProduct = "scan_product"
    }

    /**
     * Action names are lowercase snake_case, matching the style of the Firebase event names used
     * elsewhere.
     */
    object ACTIONS {
        const val Result = "result"
        const val RecentSearch = "recent_search"
        const val ZeroResult = "zero_result"
        const val ProductFound = "product_found"
        const val ProductNotFound = "product_not_found"
        const val AddToCart = "add_to_cart"
        const val AddToList = "add_to_list"
        const val ListSize = "list_size"
        const val AddHeart = "add_heart"
        const val RemoveHeart = "remove_heart"
        const val RemoveFromCart = "remove_from_cart"
        const val FindStore = "find_store"
        const val FavouriteStore = "fav_store"
        const val Share = "share"
        const val ShareList = "share_list"
        const val StoreSearch = "store_search"
        const val CheckoutError = "checkout_error"
        const val StarRating = "star_rating"
        const val OrderHistoryProductLink = "order_hist_prod_link"
    }
}
