/*
 * Sends a username and password request off the main thread and reports the result through
 * callbacks. Any 2xx status calls onSuccess whether or not a body came back. A 429 status is
 * treated as throttling: the error body is parsed with Moshi into a VmpQueue, and its waiting-room
 * value replaces the shared waitingRoomState. Every other status is wrapped in an ErrorResponse,
 * logged, and passed to onError. Thrown exceptions, including network and parse failures, become a
 * no-argument ErrorResponse.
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

suspend fun throttledApiCall(onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit, username: String, password: String) {
    try {
        // Switching to IO keeps the blocking request off the caller's dispatcher; the suspend call
        // resumes on the original context.
        val response = withContext(Dispatchers.IO) { twoStringVoidRequest(username, password) }
        if (response.isSuccessful) {
            onSuccess()
        } else {
            when (response.code()) {
                // Too many requests: the error body describes the waiting room
                429 -> {
                    // Neither callback runs for 429, so callers learn of throttling only through
                    // waitingRoomState; a null error body skips even that.
                    response.errorBody()?.string()?.let { jsonString ->
                        val queue = Moshi.Builder()
                            .add(DateAdapter())
                            .add(BigDecimalAdapter())
                            .add(KotlinJsonAdapterFactory())
                            .build()
                            .adapter(VmpQueue::class.java)
                            .fromJson(jsonString)
                        // A body that parses to null clears the waiting-room state.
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
        }
    } catch (e: Exception) {
        // Exceptions thrown by onSuccess or onError are also caught here, and they lead to a
        // second onError call.
        Timber.d(e.toString())
        Analytics.logException(e)
        onError(ErrorResponse())
    }
}
