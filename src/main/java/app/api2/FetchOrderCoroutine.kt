/*
 * Loads an order on the IO dispatcher and sends the response down one of three paths. A successful
 * response with a non-null body goes to onSuccess. A 429 publishes a waiting room parsed from the
 * error body and calls neither callback. Any other failure becomes an ErrorResponse that is logged
 * and passed to onError.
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
import no.syvavex.util.DefaultDetail

suspend fun fetchOrderCoroutine(orderId: String, onSuccess: (Any) -> Unit, onError: (ErrorResponse) -> Unit) {
    try {
        val result = withContext(Dispatchers.IO) {
            loadOrder(orderId, DefaultDetail.instance)
        }
        val response = result.raw()
        val body = result.body()
        // A 2xx response with a null body is not treated as success: its code is not 429, so it
        // reaches the final else branch.
        if (result.isSuccessful && body != null) {
            onSuccess(body)
        } else if (response.code == 429) {
            // Too many requests: publish the waiting room from the error body
            result.errorBody()?.string()?.let {
                // The state is assigned only when an error body exists; if it parses to null, the
                // state is set to null.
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
        // This also catches exceptions thrown by onSuccess or onError themselves, so onError can
        // run after onSuccess has already run.
        Timber.d("Error making API call: " + e.toString())
        Analytics.logException(e)
        onError(ErrorResponse())
    }
}
