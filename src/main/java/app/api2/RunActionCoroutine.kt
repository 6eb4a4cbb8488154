/*
 * Runs the request built from instanceToken on the IO dispatcher, then calls action only if the
 * status is successful. The response body is never read, so an empty 2xx response still counts as
 * success. A 429 updates the waiting-room state without calling either callback. Other failures
 * and exceptions go to onError.
 */
package app.api2

import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.analytics.Analytics
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

suspend fun runActionCoroutine(action: () -> Unit, onError: (ErrorResponse) -> Unit, instanceToken: String) {
    try {
        val result = withContext(Dispatchers.IO) {
            ClearStoreCacheRequest(instanceToken)
        }
        val response = result.raw()
        // Unlike the fetch helpers, this branch does not require a non-null body.
        if (result.isSuccessful) {
            action()
        } else if (response.code == 429) {
            // Too many requests: publish the waiting room from the error body
            result.errorBody()?.string()?.let {
                ShopScope.getApi().waitingRoomState.value = Moshi.Builder()
                    .add(DateAdapter())
                    .add(BigDecimalAdapter())
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(VmpQueue::class.java)
                    .fromJson(it)?.cfWaitingRoom
            }
        } else {
            val error = ErrorResponse(result.errorBody()?.string(), response.code)
            Analytics.logException(error.throwableFromFirstErrorMessage)
            Timber.d("Error making API call: " + error.getFirstMessage())
            onError(error)
        }
    } catch (e: Exception) {
        // This log line, unlike the ones in the fetch helpers, has no message prefix.
        Timber.d(e.toString())
        Analytics.logException(e)
        onError(ErrorResponse())
    }
}
