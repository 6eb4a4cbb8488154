/*
 * Implements the delivery contract's cart operations by wrapping each callback-based
 * VMPServiceHelper request in a suspend function. Each method opens a cancellable continuation and
 * issues the request with a freshly generated request id and an anonymous receiver. On success it
 * resumes the caller with the result; on error it cancels the continuation with a throwable mapped
 * from the returned error list, so the awaiting caller sees that throwable thrown. The helper is
 * looked up from the Kodein injector each time it is used, and the class is also a coroutine scope
 * bound to the main dispatcher.
 */
package no.syvavex.checkout.delivery

import com.github.salomonbrys.kodein.instance
import com.calvitro.mobile.lib.commerce.data.EmptyResponse
import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.order.ZoneDeliveryMode
import com.calvitro.mobile.lib.commerce.data.store.PointOfService
import no.syvavex.model.query.QueryDeliveryMode
import com.calvitro.mobile.lib.commerce.response.ResponseReceiver
import com.calvitro.mobile.lib.commerce.response.ResponseReceiverEmpty
import com.calvitro.mobile.lib.commerce.utils.ErrorUtils
import com.calvitro.mobile.lib.http.response.Response
import com.calvitro.mobile.lib.http.utils.RequestUtils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

import no.syvavex.hybris.VMPServiceHelper
import no.syvavex.model.DeliveryModeAndDateQuery
import no.syvavex.model.GreetingCard
import no.syvavex.model.ZoneDeliveryModeList
import no.syvavex.util.Inject.Injector

/**
 * The presenter is kept for PresenterOps callbacks; the operations below return their outcome to
 * the suspended caller instead of through it.
 */
class CheckoutDeliveryModel(private val presenter: CheckoutDeliveryContract.PresenterOps): CheckoutDeliveryContract.ModelOps, CoroutineScope {

    /**
     * Coroutines launched from this scope are dispatched on the Android main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * A getter with no backing field, so the injector is queried on every access rather than once
     * per model.
     */
    private val vmpServiceHelper: VMPServiceHelper
        get() {
            return Injector.kodein.instance()
        }

    override suspend fun getZoneDeliveryModes(): List<ZoneDeliveryMode> = suspendCancellableCoroutine { cont ->
        vmpServiceHelper.getCartZoneDeliveryModes(object: ResponseReceiver<ZoneDeliveryModeList> {

            override fun onResponse(response: Response<ZoneDeliveryModeList>) {
                // Unwraps the list from the ZoneDeliveryModeList body, so callers get the modes
                // directly rather than the wrapper.
                cont.resume(response.data.deliveryModes)
            }

            override fun onError(response: Response<ErrorList>) {
                // Cancelling with the mapped throwable makes the suspended call throw it; every
                // method below uses this same error path.
                cont.cancel(ErrorUtils.mapThrowableFromErrorList(response.data))
            }
        }, RequestUtils.generateUniqueRequestId(), null, false, null, null)
    }

    override suspend fun updateGreetingCardForCart(greetingCard: GreetingCard) = suspendCancellableCoroutine<Unit> { cont ->
        vmpServiceHelper.updateGreetingCardForCart(object: ResponseReceiverEmpty {

            override fun onResponse(response: Response<EmptyResponse>) {
                // The empty response body carries nothing further, so success just ends the
                // suspension with Unit.
                cont.resume(Unit)
            }

            override fun onError(response: Response<ErrorList>) {
                cont.cancel(ErrorUtils.mapThrowableFromErrorList(response.data))
            }
        }, RequestUtils.generateUniqueRequestId(), greetingCard, null, null, null)
    }

    /**
     * Takes no card, so only three trailing nulls follow the request id, fewer arguments than any
     * other request here.
     */
    override suspend fun deleteGreetingCardFromCart() = suspendCancellableCoroutine<Unit> { cont ->
        vmpServiceHelper.deleteGreetingCardFromCart(object: ResponseReceiverEmpty {

            override fun onResponse(response: Response<EmptyResponse>) {
                cont.resume(Unit)
            }

            override fun onError(response: Response<ErrorList>) {
                cont.cancel(ErrorUtils.mapThrowableFromErrorList(response.data))
            }
        }, RequestUtils.generateUniqueRequestId(), null, null, null)
    }

    /**
     * Sends the mode and date query as a single request; the caller resumes only after its empty
     * success response.
     */
    override suspend fun updateCartDeliveryModeAndDate(deliveryModeAndDateQuery: DeliveryModeAndDateQuery) = suspendCancellableCoroutine<Unit> { cont ->
        vmpServiceHelper.updateCartDeliveryModeAndDate(object: ResponseReceiverEmpty {

            override fun onResponse(response: Response<EmptyResponse>) {
                cont.resume(Unit)
            }

            override fun onError(response: Response<ErrorList>) {
                cont.cancel(ErrorUtils.mapThrowableFromErrorList(response.data))
            }
        }, RequestUtils.generateUniqueRequestId(), deliveryModeAndDateQuery, null, false, null, null)
    }

    /**
     * Same argument layout as the mode-and-date update, but it carries only the delivery mode.
     */
    override suspend fun updateCartDeliveryMode(deliveryMode: QueryDeliveryMode) = suspendCancellableCoroutine<Unit> { cont ->
        vmpServiceHelper.updateCartDeliveryMode(object: ResponseReceiverEmpty {

            override fun onResponse(response: Response<EmptyResponse>) {
                cont.resume(Unit)
            }

            override fun onError(response: Response<ErrorList>) {
                cont.cancel(ErrorUtils.mapThrowableFromErrorList(response.data))
            }
        }, RequestUtils.generateUniqueRequestId(), deliveryMode, null, false, null, null)
    }

    /**
     * Resuming with Unit only ends the suspension; reporting the chosen store onward is left to
     * whoever awaited this call.
     */
    override suspend fun updateCartSelectedPointOfService(selectedStore: PointOfService) = suspendCancellableCoroutine<Unit> { cont ->
        vmpServiceHelper.updateCartSelectedPointOfService(object: ResponseReceiverEmpty {

            override fun onResponse(response: Response<EmptyResponse>) {
                cont.resume(Unit)
            }

            override fun onError(response: Response<ErrorList>) {
                cont.cancel(ErrorUtils.mapThrowableFromErrorList(response.data))
            }
        }, RequestUtils.generateUniqueRequestId(), selectedStore, null, false, null, null)
    }
}
