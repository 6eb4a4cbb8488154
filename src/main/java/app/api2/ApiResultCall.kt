/*
 * Runs a request on the IO dispatcher and hands its outcome to one of two callbacks. A successful
 * response with a body goes to onSuccess. A 429 response has its error body parsed into a
 * VmpQueue, and the queue's waiting-room value is published to the shared waitingRoomState. Any
 * other status is logged and passed to onError as an ErrorResponse. Exceptions are logged and
 * reported as a no-argument ErrorResponse.
 */
package app.api2

import app.analytics.Analytics
import timber.log.Timber
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

suspend fun apiResultCall(onSuccess: (Any) -> Unit, onError: (ErrorResponse) -> Unit) {
    try {
        val response = withContext(Dispatchers.IO) { listOfListsRequest() }
        if (response.isSuccessful) {
            response.body()?.let { listOfLists ->
                onSuccess(listOfLists)
                // Returning here keeps a handled success from also reaching the status switch
                // below.
                return
            }
        }
        // A 2xx response with a null body also lands here and takes the else branch, so onError
        // receives a 200-coded ErrorResponse.
        when (response.code()) {
            // Too many requests: the error body describes the waiting room
            429 -> {
                // In the 429 branch neither callback runs; when the error body is null, nothing
                // happens at all.
                response.errorBody()?.string()?.let { jsonString ->
                    val queue = Moshi.Builder()
                        .add(DateAdapter())
                        .add(BigDecimalAdapter())
                        .add(KotlinJsonAdapterFactory())
                        .build()
                        .adapter(VmpQueue::class.java)
                        .fromJson(jsonString)
                    // A null parse result sets the state to null.
                    ShopScope.getApi().waitingRoomState.value = queue?.cfWaitingRoom
                }
            }

            else -> {
                val errorResponse = ErrorResponse(response.errorBody()?.string(), response.code())
                Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                Timber.d(errorResponse.getFirstMessage())
                onError(errorResponse)
            }
        }
    } catch (e: Exception) {
        Timber.d("Error making API call: ${e.toString()}")
        Analytics.logException(e)
        onError(ErrorResponse())
    }
}
