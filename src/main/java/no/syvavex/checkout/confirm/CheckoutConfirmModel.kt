/*
 * Places an order over the network and hands the outcome to a callback on the main thread. The
 * request runs on the IO dispatcher. Success, an HTTP error response and a thrown failure each
 * lead to a call to f.
 */
package no.syvavex.checkout.confirm

import com.calvitro.mobile.lib.commerce.utils.ErrorUtils
import no.syvavex.model.OrderPaymentStatus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.api2.API
import no.syvavex.util.tracking.VMPTracker
import timber.log.Timber

class CheckoutConfirmModel : CheckoutConfirmContract.ModelOps, CoroutineScope {
    /**
     * Launched coroutines start and resume on Main, so f runs on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun placeOrder(cartId: String, password: String, thirdPartyApp: Boolean, redirectUrl: String,
                            f: (OrderPaymentStatus?, Exception?) -> Unit) {
        launch {
            try {
                val response = withContext(Dispatchers.IO) { API.placeOrder(cartId, password, thirdPartyApp, redirectUrl) }
                if (response.isSuccessful) {
                    // body() may be null even on success, in which case f receives two nulls.
                    val orderStatus = response.body()
                    f(orderStatus, null)
                } else {
                    // The error body is read as text and turned into an exception carrying the
                    // server message.
                    val exceptionWithErrorMessage = ErrorUtils.getExceptionWithErrorMessage(response.errorBody()?.string())
                    Timber.e("Error Message :  ${exceptionWithErrorMessage.localizedMessage}")
                    f(null, exceptionWithErrorMessage)
                }
            } catch (e: Throwable) {
                // Any thrown failure, such as a network error, is tracked and reported as the
                // generic exception built from a null error body.
                VMPTracker.trackException(e)
                val exceptionWithErrorMessage = ErrorUtils.getExceptionWithErrorMessage(null)
                f(null, exceptionWithErrorMessage)
            }
        }
    }

}
