package app.analytics

import android.app.Activity
import android.os.Bundle
import analytics.AnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics
import no.syvavex.model.data.order.CartModification
import no.syvavex.model.data.product.Product
import no.syvavex.model.data.search.pagedata.Pagination
import no.syvavex.util.tracking.VMPTracker

/**
 * The newer code's name for the app's tracking: hands on to VMPTracker.
 */
object Analytics {

    @JvmStatic
    val firebaseAnalytics: FirebaseAnalytics
        get() = VMPTracker.fireBaseTracker

    @JvmStatic
    fun logException(e: Throwable) = VMPTracker.trackException(e)

    @JvmStatic
    fun logEvent(category: String, action: String, label: String?) =
        VMPTracker.trackActionWithCategory(category, action, label)

    @JvmStatic
    fun logEvent(action: String, label: String, value: Long) =
        VMPTracker.trackActionWithCategory(action, action, label, value)

    @JvmStatic
    fun logEvent(event: String, bundle: Bundle) = VMPTracker.fireBaseTracker.logEvent(event, bundle)

    /** A Firebase event with one item id (e.g. "alle" with ""). */
    @JvmStatic
    fun logEvent(event: String, itemId: String?) = VMPTracker.trackFireBaseEvent(event, itemId)

    @JvmStatic
    fun logShareEvent(productCode: String) = VMPTracker.trackFireBaseEvent(FirebaseAnalytics.Event.SHARE, productCode)

    @JvmStatic
    fun logScreenView(activity: Activity, screenName: String?) = VMPTracker.trackScreen(activity, screenName)

    @JvmStatic
    fun trackCheckoutStep(step: Int) = VMPTracker.checkout(step)

    /**
     * A search whose results are opened: the search event with the query as search term and the
     * total the result button showed (plain digits) as value.
     */
    @JvmStatic
    fun trackSearch(query: String, totalResults: String) =
        VMPTracker.fireBaseTracker.logEvent(FirebaseAnalytics.Event.SEARCH, Bundle().apply {
            putString(FirebaseAnalytics.Param.SEARCH_TERM, query)
            putLong(FirebaseAnalytics.Param.VALUE, totalResults.toLong())
        })

    /**
     * A facet value picked from a facet's option list: select_content with the facet name as
     * category and the value name as item id.
     */
    @JvmStatic
    fun trackFacetSelected(facetName: String, valueName: String?) =
        VMPTracker.trackActionWithCategory(facetName, FirebaseAnalytics.Event.SELECT_CONTENT, valueName)

    /**
     * A finished cart change as an add_to_cart event: the quantity the server reports, the
     * one-based position and the list it was made in when given, and whether a screen reader is on.
     */
    @JvmStatic
    fun logCartModification(modification: CartModification, position: Int?, screenReader: Boolean, list: AnalyticsEvent?) {
        val bundle = Bundle()
        modification.quantity?.let { bundle.putLong(FirebaseAnalytics.Param.QUANTITY, it.toLong()) }
        position?.let { bundle.putLong(FirebaseAnalytics.Param.INDEX, it.toLong()) }
        list?.let { bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, it.name.lowercase()) }
        bundle.putBoolean("screen_reader", screenReader)
        VMPTracker.fireBaseTracker.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
    }

    /**
     * A shown list of products as a view_item_list event: the list's id and name, and one item per
     * product (its code and name) with its one-based place in the list; with a pagination the
     * places continue from the page's first entry, with a position they start after it.
     */
    @JvmStatic
    fun trackProductList(products: List<Product>, pagination: Pagination?, listId: String, listName: String?, position: Int?) {
        val offset = position ?: ((pagination?.currentPage ?: 0) * (pagination?.pageSize ?: 0))
        val items = products.mapIndexed { i, product ->
            Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, product.code)
                putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
                putLong(FirebaseAnalytics.Param.INDEX, (offset + i + 1).toLong())
            }
        }
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
        listName?.let { bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, it) }
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, items.toTypedArray())
        VMPTracker.fireBaseTracker.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)
    }
}
