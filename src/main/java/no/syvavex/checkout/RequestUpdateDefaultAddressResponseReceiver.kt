/*
 * Completes a suspended default address update. The reply body is empty, so success resumes with
 * the address built from the query this receiver was given. An error reply cancels the
 * continuation, carrying the first error's message with its type as the nested cause.
 */
package no.syvavex.checkout

import com.calvitro.mobile.lib.commerce.data.EmptyResponse
import com.calvitro.mobile.lib.commerce.data.error.Error
import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.user.Address
import com.calvitro.mobile.lib.commerce.query.QueryAddress
import com.calvitro.mobile.lib.commerce.response.ResponseReceiverEmpty
import com.calvitro.mobile.lib.http.response.Response
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import no.syvavex.hybrisExtension.getAddress

class RequestUpdateDefaultAddressResponseReceiver(
    private val cont: CancellableContinuation<Address>, private val queryAddress: QueryAddress
) : ResponseReceiverEmpty {

    override fun onResponse(response: Response<EmptyResponse>?) {
        // The result comes from the stored query rather than from the server, so it reflects what
        // was sent.
        cont.resume(queryAddress.getAddress())
    }

    override fun onError(response: Response<ErrorList>) {
        val error = response.data.errors[0] as Error
        cont.cancel(Throwable(error.message, Throwable(error.type)))
    }
}
