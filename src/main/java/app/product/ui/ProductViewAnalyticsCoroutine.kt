/*
 * Logs a view_item analytics event for the fragment's current product, tagged with whether touch
 * exploration is on. Returns null, logging nothing, when no product is set, and Unit after the
 * event is sent.
 */
package app.product.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.accessibility.AccessibilityManager
import app.analytics.Analytics
import sg.LoggerHolder
import no.syvavex.productDisplay.ProductDisplayFragment

internal suspend fun ProductDisplayFragment.viewAnalyticsCoroutine(): Unit? {
    val product = this.product ?: return null
    val touchExplorationEnabled =
        (requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
            .isTouchExplorationEnabled
    LoggerHolder.logDebug("Logging product view")
    // The items array holds one bundle, with item_id set to the product code.
    val items = listOf(product).map { item ->
        val itemBundle = Bundle()
        itemBundle.putString("item_id", item.code)
        itemBundle
    }.toTypedArray<Parcelable>()
    val bundle = Bundle()
    bundle.putParcelableArray("items", items)
    // isTouchExplorationEnabled is true when a screen reader such as TalkBack has turned on touch
    // exploration.
    bundle.putBoolean("screen_reader", touchExplorationEnabled)
    Analytics.firebaseAnalytics.logEvent("view_item", bundle)
    return Unit
}
