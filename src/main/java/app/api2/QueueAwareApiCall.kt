package app.api2

import app.analytics.Analytics
import app.functions.OneArgFunction
import app.ui.compose2.ExceptionMessages
import sg.LoggerHolder as Logger2
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

/**
 * Delivers the product body to onSuccess or an ErrorResponse to onError. On status 429 neither
 * callback runs; only the waiting room is updated.
 */
suspend fun ApiCalls.queueAwareApiCall(
    productId: String,
    onSuccess: OneArgFunction<Any>,
    onError: OneArgFunction<ErrorResponse>
) {
    try {
        val api = getApiClient()
        val result = withContext(dd.g0_2.b) {
            api.fetchProductCoroutine(productId)
        }
        val response = result.response
        // A successful response with a null body does not count as success and falls through to
        // the error branch.
        if (result.isSuccessful && result.body != null) {
            result.body?.let { onSuccess.invoke2(it) }
        } else if (response.statusCode == 429) {
            // Too many requests: the error body describes the waiting room
            result.errorBody?.string()?.let {
                val queue = yb.i0_2(
                    x.c1_2().apply {
                        a(DateAdapter())
                        a(BigDecimalAdapter())
                    }
                ).a(VmpQueue::class.java).a(it)
                ShopScope.api.waitingRoom.setWaitingRoom(
                    queue?.cfWaitingRoom
                )
            }
        } else {
            val str = result.errorBody?.string()
            ErrorResponse(str, response.statusCode).also {
                Analytics.recordException(it.throwableFromFirstErrorMessage)
                Logger2.log(it.firstMessage)
                onError.invoke2(it)
            }
        }
    } catch (e: Exception) {
        // Exceptions thrown by the callbacks are caught here too, so onError can run again with an
        // empty ErrorResponse.
        Logger2.log("Error making API call: " + ExceptionMessages.messageOf(e))
        Analytics.recordException(e)
        onError.invoke2(ErrorResponse())
    }
}
