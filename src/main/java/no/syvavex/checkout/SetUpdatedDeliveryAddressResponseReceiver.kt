/*
 * Completes a suspended change of the cart's delivery address. Any reply reaching the success
 * callback resumes with Unit. An error reply cancels the continuation, carrying the first error's
 * message with its type as the nested cause.
 */
package no.syvavex.checkout

import com.calvitro.mobile.lib.commerce.data.EmptyResponse
import com.calvitro.mobile.lib.commerce.data.error.Error
import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.response.ResponseReceiverEmpty
import com.calvitro.mobile.lib.http.response.Response
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SetUpdatedDeliveryAddressResponseReceiver(private val cont: CancellableContinuation<Unit>) : ResponseReceiverEmpty {

    override fun onResponse(response: Response<EmptyResponse>?) {
        // Even a null response counts as success here.
        cont.resume(Unit)
    }

    override fun onError(response: Response<ErrorList>) {
        val error = response.data.errors[0] as Error
        cont.cancel(Throwable(error.message, Throwable(error.type)))
    }
}
