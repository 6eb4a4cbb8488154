/*
 * Fetches a product at full detail and handles the response like the other fetch helpers. A
 * non-null successful body goes to onSuccess, and a 429 only updates the shared waiting-room
 * state. Any other status, and any exception, reaches onError after being logged.
 */
package app.api2

import timber.log.Timber
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.analytics.Analytics
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

suspend fun fetchProductCoroutine(productId: String, onSuccess: (Any) -> Unit, onError: (ErrorResponse) -> Unit) {
    try {
       val result = withContext(Dispatchers.IO) {
           // Full detail is fixed here; the caller cannot choose a lighter level.
           productCall(productId, no.syvavex.util.FullDetail.instance)
        }
        val response = result.raw()
        val body = result.body()
        if (result.isSuccessful && body != null) {
            onSuccess(body)
        } else if (response.code == 429) {
            // Too many requests: publish the waiting room from the error body
            result.errorBody()?.string()?.let {
                // A new Moshi instance with date and BigDecimal adapters is built for each 429; a
                // body that is not valid JSON throws into the catch below.
                ShopScope.getApi().waitingRoomState.value = Moshi.Builder()
                    .add(DateAdapter())
                    .add(BigDecimalAdapter())
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(VmpQueue::class.java)
                    .fromJson(it)?.cfWaitingRoom
            }
        } else {
            // The error body can be read only once, so it is read here and kept inside the
            // ErrorResponse.
            val error = ErrorResponse(result.errorBody()?.string(), response.code)
            Analytics.logException(error.throwableFromFirstErrorMessage)
            Timber.d("Error making API call: " + error.getFirstMessage())
            onError(error)
        }
    } catch (e: Exception) {
        Timber.d("Error making API call: " + e.toString())
        Analytics.logException(e)
        onError(ErrorResponse())
    }
}
