/*
 * Completes a suspended address deletion. Any reply reaching the success callback, even a null
 * one, resumes with Unit. An error reply cancels the continuation, carrying the first error's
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

class DeleteDeliveryAddressResponseReceiver(private val cont: CancellableContinuation<Unit>) : ResponseReceiverEmpty {

    /**
     * The response is never inspected, because reaching this callback is itself the success
     * signal.
     */
    override fun onResponse(response: Response<EmptyResponse>?) {
        cont.resume(Unit)
    }

    override fun onError(response: Response<ErrorList>) {
        val error = response.data.errors[0] as Error
        cont.cancel(Throwable(error.message, Throwable(error.type)))
    }
}
