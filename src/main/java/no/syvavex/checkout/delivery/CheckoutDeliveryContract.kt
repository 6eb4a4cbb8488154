/*
 * Defines the contract for the checkout delivery screen. The presenter takes requests from the
 * view through PresenterInterface and runs the suspending cart operations in ModelOps. It reports
 * results back to the view through ViewOps. PresenterOps lets the model hand a changed store, or a
 * failure together with the views involved, back to the presenter.
 */
package no.syvavex.checkout.delivery

import android.view.View

import com.calvitro.mobile.lib.commerce.data.order.ZoneDeliveryMode
import com.calvitro.mobile.lib.commerce.data.store.PointOfService
import no.syvavex.model.query.QueryDeliveryMode

import no.syvavex.model.DeliveryModeAndDateQuery
import no.syvavex.model.GreetingCard

interface CheckoutDeliveryContract {
    // Callbacks implemented by the view.
    interface ViewOps {
        fun showErrorMessage(throwable: Throwable)
        fun showUpdateDeliveryModeError(throwable: Throwable)
        /**
         * With only the list given, the defaults pass setEnabled = true and setLoading = false, so
         * a caller that wants views disabled or a loading state must pass those flags explicitly.
         */
        fun manageViewsWhenLoading(viewsToDisable: List<View>? = null, setEnabled: Boolean = true, setLoading: Boolean = false)
        fun successChangingStore(store: PointOfService)
    }

    // Actions the view asks the presenter to perform.
    interface PresenterInterface {
        /**
         * The optional block receives the fetched zone delivery modes; viewsToDisable has no
         * default here, so callers must pass it, possibly as null.
         */
        fun getDeliveryModes(viewsToDisable: List<View>?, block: ((List<ZoneDeliveryMode>) -> Unit)? = null)
        fun updateCartPickupStore(store: PointOfService, block:() -> Unit)
        fun updateGreetingCard(greetingCard: GreetingCard, viewsToDisable: List<View>? = null, block:(() -> Unit)? = null)
        fun deleteGreetingCard(viewsToDisable: List<View>? = null, block:(() -> Unit)? = null)
        fun updateDeliveryModeAndDate(deliveryModeAndDateQuery: DeliveryModeAndDateQuery, viewsToDisable: List<View>? = null, block:(() -> Unit)? = null)
        /**
         * This is the only update action that requires a completion block.
         */
        fun updateDeliveryMode(deliveryMode: QueryDeliveryMode, viewsToDisable: List<View>?, block:() -> Unit)
    }

    // Callbacks from the model to the presenter.
    interface PresenterOps {
        fun success(store: PointOfService)
        /**
         * A failure may be reported with or without the list of views that were disabled for the
         * request.
         */
        fun failed(throwable: Throwable, viewsToDisable: List<View>? = null)
    }

    // Cart operations performed by the model.
    interface ModelOps {
        /**
         * Every model operation suspends, so it must be called from inside a coroutine.
         */
        suspend fun getZoneDeliveryModes() : List<ZoneDeliveryMode>
        suspend fun updateGreetingCardForCart(greetingCard: GreetingCard)
        suspend fun deleteGreetingCardFromCart()
        suspend fun updateCartDeliveryModeAndDate(deliveryModeAndDateQuery: DeliveryModeAndDateQuery)
        suspend fun updateCartDeliveryMode(deliveryMode: QueryDeliveryMode)
        suspend fun updateCartSelectedPointOfService(selectedStore: PointOfService)
    }
}
