/*
 * Sends app analytics events to Firebase Analytics and records exceptions with Firebase
 * Crashlytics from one process-wide singleton. Each analytics method builds a Bundle of parameters
 * and passes it, with an event name, to fireBaseTracker. That field is resolved from the Kodein
 * injector when the object is first touched, so a FirebaseAnalytics binding must exist before any
 * method here runs. trackException skips the field and uses the Crashlytics instance directly.
 */
package no.syvavex.util.tracking

import android.app.Activity
import android.os.Bundle

import com.github.salomonbrys.kodein.instance
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvitro.mobile.lib.commerce.data.order.Order

import no.syvavex.util.Inject.Injector

import timber.log.Timber

object VMPTracker {

    /**
     * Being a var, it can be swapped after initialization, and every later call logs to the
     * replacement.
     */
    var fireBaseTracker: FirebaseAnalytics = Injector.kodein.instance()

    fun checkout(step: Int) {
        Timber.v("Checkout Tracking #$step")

        val bundle = Bundle()
        // The step is sent as decimal text, not a number: step 3 becomes "3".
        bundle.putString("checkout_step", step.toString(10))
        fireBaseTracker.logEvent("checkout_progress", bundle)
    }

    fun trackActionWithCategory(strCategory: String, strAction: String, strLabel: String?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, strCategory)
        // A null label is still put into the bundle under ITEM_ID.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, strLabel)
        // The caller's action string is the Firebase event name itself.
        fireBaseTracker.logEvent(strAction, bundle)
    }

    fun trackActionWithCategory(strCategory: String, strAction: String, strLabel: String, value: Long) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, strCategory)
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, strLabel)
        // Same as the three-argument overload, plus a long under the literal key "value".
        bundle.putLong("value", value)
        fireBaseTracker.logEvent(strAction, bundle)
    }

    fun trackFireBaseEvent(event: String, productCode: String?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productCode)
        fireBaseTracker.logEvent(event, bundle)
    }

    fun trackSearchResults(query: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, query)
        fireBaseTracker.logEvent(FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS, bundle)
    }

    fun trackException(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    fun trackScreen(activity: Activity, screenName: String?) {
        Timber.i("Trackingtitle is $screenName")
        fireBaseTracker.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            // localClassName gives the activity's class name relative to the app package.
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.localClassName)
        })
    }

    fun trackTransaction(order: Order) {
        Timber.i("Tracking:  trackTransaction for transactionID: ${order.code}")
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, order.code)
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, order.totalPriceWithTax.value.toDouble())
        // The currency is always "NOK", whatever the order holds.
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "NOK")
        bundle.putDouble(FirebaseAnalytics.Param.TAX, order.totalTax.value.toDouble())
        bundle.putDouble(FirebaseAnalytics.Param.SHIPPING, order.deliveryCost.value.toDouble())
        fireBaseTracker.logEvent("ecommerce_purchase", bundle)
    }

}
