/*
 * Runs the two-key request on the IO dispatcher and routes the outcome to callbacks. A successful
 * response with a body goes to onSuccess. A 429 is parsed as a VmpQueue, and its waiting room
 * state is written to the shared ShopScope API without calling either callback. Any other status
 * becomes an ErrorResponse that is logged and passed to onError. Thrown exceptions are logged and
 * reported as an empty ErrorResponse.
 */
package app.api2

import app.analytics.Analytics
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import timber.log.Timber

suspend fun TwoKeyRequest(
    onSuccess: (Any) -> Unit,
    onError: (ErrorResponse) -> Unit,
    primaryKey: String,
    secondaryKey: String
) {
    try {
        ApiCalls.apiClient.run {
            val result = withContext(Dispatchers.IO) { productUserDataRequest(primaryKey, secondaryKey) }
            // isSuccessful: call succeeded, then body, error body and HTTP status code
            if (result.isSuccessful && result.body() != null) {
                // The null check just above keeps this non-null assertion from throwing.
                onSuccess(result.body()!!)
            } else {
                result.code().let { code ->
                    when (code) {
                        // 429 carries the waiting room state in the error body
                        429 -> when (result.errorBody()) {
                            // A 429 with no error body is dropped, and neither callback runs.
                            null -> null
                            else -> result.errorBody()!!.string()?.let {
                                // A fresh Moshi is built on every 429. Malformed JSON throws here
                                // and lands in the catch block, which then calls onError.
                                val vmpQueue = Moshi.Builder().apply {
                                    add(DateAdapter())
                                    add(BigDecimalAdapter())
                                    add(KotlinJsonAdapterFactory())
                                }.build().adapter(VmpQueue::class.java).fromJson(it)
                                // If the body parses to null, the waiting room state is set to
                                // null.
                                ShopScope.getApi().waitingRoomState.value = vmpQueue?.cfWaitingRoom
                            }
                        }

                        else -> ErrorResponse(result.errorBody()?.string(), code).let { errorResponse ->
                            Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                            Timber.d(errorResponse.getFirstMessage())
                            onError(errorResponse)
                        }
                    }
                }
            }
        }
    } catch (ex: Exception) {
        Timber.d("Error making API call: " + ex.toString())
        Analytics.logException(ex)
        onError(ErrorResponse())
    }
}
