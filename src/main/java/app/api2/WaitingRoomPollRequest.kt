/*
 * Polls for the query's order on the IO dispatcher and reports the result through callbacks. A
 * successful non-null body goes to onSuccess. A 429 publishes the waiting room state parsed from
 * the error body to the shared ShopScope API without calling either callback. Other statuses
 * become an ErrorResponse that is logged and passed to onError. Cancellation is rethrown, and
 * every other exception is logged and reported as an empty ErrorResponse.
 */
package app.api2

import app.analytics.Analytics
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import sg.LoggerHolder as a_2

suspend fun WaitingRoomPollRequest(
    query: String,
    onSuccess: (Any) -> Unit,
    onError: (ErrorResponse) -> Unit
) {
    try {
        ApiCalls.apiClient.run {
            // FetchOrder(query) returns something that is invoked immediately, and that invocation
            // runs the request on the IO dispatcher.
            val result = withContext(Dispatchers.IO) { FetchOrder(query)() }
            if (result.isSuccessful && result.body() != null) {
                onSuccess(result.body()!!)
            } else {
                result.raw().code.let { code ->
                    when (code) {
                        // 429 carries the waiting room state in the error body
                        429 -> when (val errorBody = result.errorBody()) {
                            // A 429 without an error body changes no state and calls no callback.
                            null -> null
                            else -> errorBody.string()?.let {
                                // JSON that does not parse as a VmpQueue throws, and the generic
                                // catch reports it to onError.
                                val vmpQueue = Moshi.Builder()
                                    .add(DateAdapter())
                                    .add(BigDecimalAdapter())
                                    .add(KotlinJsonAdapterFactory())
                                    .build().adapter(VmpQueue::class.java).fromJson(it)
                                // If parsing yields null, the waiting room state becomes null.
                                ShopScope.getApi().waitingRoomState.value = vmpQueue?.cfWaitingRoom
                            }
                        }

                        else -> ErrorResponse(result.errorBody()?.string(), code).let { errorResponse ->
                            Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                            a_2.a.h(errorResponse.getFirstMessage())
                            onError(errorResponse)
                        }
                    }
                }
            }
        }
    } catch (ex: CancellationException) {
        // This catch comes before the generic one so that cancelling the coroutine propagates
        // instead of being reported to onError.
        throw ex
    } catch (ex: Exception) {
        a_2.a.h("Error making API call: " + ex.stackTraceToString())
        Analytics.logException(ex)
        // Any non-cancellation failure reaches onError with an ErrorResponse built with no
        // arguments.
        onError(ErrorResponse())
    }
}
