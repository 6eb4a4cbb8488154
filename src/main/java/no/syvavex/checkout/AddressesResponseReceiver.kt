/*
 * Turns the callback-based user address request into a coroutine result. The service helper is
 * given this receiver, and whichever callback it invokes settles the waiting continuation, with
 * the list on success or with a cancellation otherwise.
 */
package no.syvavex.checkout

import com.calvitro.mobile.lib.commerce.data.error.Error
import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.user.Address
import com.calvitro.mobile.lib.commerce.data.user.AddressList
import com.calvitro.mobile.lib.commerce.response.ResponseReceiver
import com.calvitro.mobile.lib.http.response.Response
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes with the server's address list. A null response, body or list cancels the
 * continuation.
 */
class AddressesResponseReceiver(private val cont: CancellableContinuation<List<Address>>) : ResponseReceiver<AddressList> {

    override fun onResponse(response: Response<AddressList>?) {
        response?.data?.addresses?.let { list ->
            cont.resume(list)
        } ?: cont.cancel(Throwable())
    }

    override fun onError(response: Response<ErrorList>) {
        // Only the first error is used. The cancellation carries its message, and its type travels
        // as the nested cause's message.
        val error = response.data.errors[0] as Error
        cont.cancel(Throwable(error.message, Throwable(error.type)))
    }
}
