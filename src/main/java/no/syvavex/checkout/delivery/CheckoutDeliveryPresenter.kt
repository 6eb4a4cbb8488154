/*
 * Runs cart delivery actions for a checkout screen. Each public action launches a coroutine on the
 * main dispatcher, puts the given views into a loading state, calls the model on the IO
 * dispatcher, then runs the caller's block and restores the views. The view is held weakly and
 * read again at every step, so UI calls are skipped once it is gone, while model work still
 * completes. Any throwable, whether from the model or from a block, is sent to the tracker and
 * then to an error handler that shows a message and restores the views.
 */
package no.syvavex.checkout.delivery

import android.util.Log
import android.view.View
import com.calvitro.mobile.lib.commerce.data.order.ZoneDeliveryMode
import com.calvitro.mobile.lib.commerce.data.store.PointOfService
import no.syvavex.model.query.QueryDeliveryMode
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.syvavex.model.DeliveryModeAndDateQuery
import no.syvavex.model.GreetingCard
import no.syvavex.util.tracking.VMPTracker
import timber.log.Timber

class CheckoutDeliveryPresenter(view: CheckoutDeliveryContract.ViewOps)
    : CheckoutDeliveryContract.PresenterInterface, CheckoutDeliveryContract.PresenterOps, CoroutineScope {

    /**
     * Coroutines started by launch begin on the main thread, and only the model calls are moved to
     * IO with withContext.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    var view: WeakReference<CheckoutDeliveryContract.ViewOps> = WeakReference(view)

    /**
     * Created on first use with this presenter passed in, so the model can call back into it.
     */
    private val model: CheckoutDeliveryContract.ModelOps by lazy { CheckoutDeliveryModel(this) }

    override fun getDeliveryModes(viewsToDisable: List<View>?, block: ((List<ZoneDeliveryMode>) -> Unit)?) {
        launch {
            try {
                view.get()?.manageViewsWhenLoading(viewsToDisable, false, true)
                val deliveryModes = withContext(Dispatchers.IO) { model.getZoneDeliveryModes() }
                view.get()?.run {
                    // The block runs only while the view still exists, and if the view has been
                    // collected the fetched modes are dropped.
                    if (block != null) block.invoke(deliveryModes)
                    else Log.i("getDeliveryMethods", "No block did run")
                }
                view.get()?.run {
                    manageViewsWhenLoading(viewsToDisable)
                }
            } catch (t: Throwable) {
                VMPTracker.trackException(t)
                failed(t, viewsToDisable)
            }
        }
    }

    override fun updateGreetingCard(greetingCard: GreetingCard, viewsToDisable: List<View>?, block: (() -> Unit)?) {
        launch {
            try {
                view.get()?.manageViewsWhenLoading(viewsToDisable, false, true)
                withContext(Dispatchers.IO) { model.updateGreetingCardForCart(greetingCard) }
                // Here the block runs before the views are restored, whereas
                // updateDeliveryModeAndDate restores the views first.
                block?.invoke() ?: Log.i("updateGreetingCard", "No block did run")
                view.get()?.run {
                    manageViewsWhenLoading(viewsToDisable)
                }
            } catch (t: Throwable) {
                VMPTracker.trackException(t)
                failed(t, viewsToDisable)
            }
        }
    }

    override fun deleteGreetingCard(viewsToDisable: List<View>?, block: (() -> Unit)?) {
        launch {
            try {
                view.get()?.manageViewsWhenLoading(viewsToDisable, false, true)
                withContext(Dispatchers.IO) { model.deleteGreetingCardFromCart() }
                block?.invoke() ?: Log.i("deleteGreetingCard", "No block did run")
                view.get()?.run {
                    manageViewsWhenLoading(viewsToDisable)
                }

            } catch (t: Throwable) {
                VMPTracker.trackException(t)
                failed(t, viewsToDisable)
            }
        }
    }

    override fun updateDeliveryModeAndDate(deliveryModeAndDateQuery: DeliveryModeAndDateQuery, viewsToDisable: List<View>?,
                                           block: (() -> Unit)?) {
        launch {
            try {
                view.get()?.manageViewsWhenLoading(viewsToDisable, false, true)
                withContext(Dispatchers.IO) { model.updateCartDeliveryModeAndDate(deliveryModeAndDateQuery) }
                view.get()?.run {
                    manageViewsWhenLoading(viewsToDisable)
                }
                // The block runs only after the views have been restored by the call above.
                block?.invoke() ?: Log.i("updateDeliveryModeAndDate", "No block did run")
            } catch (t: Throwable) {
                VMPTracker.trackException(t)
                failed(t, viewsToDisable)
            }
        }
    }

    override fun updateDeliveryMode(deliveryMode: QueryDeliveryMode, viewsToDisable: List<View>?, block: () -> Unit) {
        launch {
            try {
                // Uses the two-argument form, false here and true after the update, instead of the
                // three-argument call the other methods use.
                view.get()?.manageViewsWhenLoading(viewsToDisable, false)
                withContext(Dispatchers.IO) { model.updateCartDeliveryMode(deliveryMode) }
                if (block != null) block.invoke()
                else Timber.e("this block is null !")
                view.get()?.manageViewsWhenLoading(viewsToDisable, true)
            } catch (t: Throwable) {
                VMPTracker.trackException(t)
                // Failures here go to a delivery-mode specific error path rather than to failed.
                onDeliveryModeChangeError(t, viewsToDisable)
            }
        }
    }

    override fun updateCartPickupStore(store: PointOfService, block: () -> Unit) {
        launch {
            try {
                // No views are put into a loading state for this call, so only the model update
                // and the block are run.
                withContext(Dispatchers.IO) { model.updateCartSelectedPointOfService(store) }
                block?.invoke() ?: Log.i("CartPickupStore", "No block did run")
            } catch (t: Throwable) {
                VMPTracker.trackException(t)
                failed(t)
            }
        }
    }

    override fun success(store: PointOfService) {
        // Forwards the chosen store to the view if it is still alive.
        view.get()?.successChangingStore(store)
    }

    fun onDeliveryModeChangeError(throwable: Throwable, viewsList: List<View>?) {
        // Shows the delivery-mode error, then calls manageViewsWhenLoading with true, the same
        // value used after a successful update.
        view.get()?.showUpdateDeliveryModeError(throwable)
        view.get()?.manageViewsWhenLoading(viewsList, true)
    }

    override fun failed(throwable: Throwable, viewsToDisable: List<View>?) {
        // Shows the general error and restores the given views with the same default-argument call
        // used on success.
        view.get()?.showErrorMessage(throwable)
        view.get()?.manageViewsWhenLoading(viewsToDisable)
    }
}
