package app.api2

import app.analytics.Analytics
import app.ui.util.g0_2
import app.analytics.Analytics
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import pg.o0_2
import sg.LoggerHolder as a_2
import app.ui.compose2.be_2
import app.ui.compose2.q1_2
import x.c1_2
import yb.i0_2

/**
 * On 429 neither onSuccess nor onError runs; waitingRoomState is the only output.
 */
suspend fun WaitingRoomPollRequest(
    query: String,
    onSuccess: (Any) -> Unit,
    onError: (ErrorResponse) -> Unit
) {
    try {
        ApiCalls.apiClient.run {
            val result = be_2.F(g0_2.b) { FetchOrder(query) } as o0_2
            // a(): call succeeded, b: body, c: error body, a.k0: HTTP status code
            if (result.a() && result.b != null) {
                onSuccess(result.b!!)
            } else {
                // A successful call whose body is null also reaches this branch and, unless 429,
                // goes to onError.
                result.a.k0.let { code ->
                    when (code) {
                        // 429 carries the waiting room state in the error body
                        429 -> when (result.c) {
                            // No error body on a 429 leaves waitingRoomState untouched and fires
                            // nothing.
                            null -> null
                            else -> result.c!!.l()?.let {
                                val vmpQueue = i0_2(c1_2().apply {
                                    a(DateAdapter())
                                    a(BigDecimalAdapter())
                                }).a(VmpQueue::class.java).a(it) as VmpQueue?
                                ShopScope.getApi().userState.value = vmpQueue?.cfWaitingRoom
                            }
                        }

                        else -> ErrorResponse(result.c?.l(), code).let { errorResponse ->
                            Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                            a_2.a.h(errorResponse.firstMessage)
                            onError(errorResponse)
                        }
                    }
                }
            }
        }
    } catch (ex: Exception) {
        a_2.a.h("Error making API call: " + q1_2.f(ex))
        Analytics.logException(ex)
        // Callbacks run inside the try, so an exception from onSuccess or onError also ends here
        // with an empty ErrorResponse.
        onError(ErrorResponse())
    }
}
