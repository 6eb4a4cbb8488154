/*
 * Calls loadGiftCard with first and second on the IO dispatcher and hands a non-null success body
 * to onResult as Any. Every other outcome goes through the same waiting-room handling as the cart
 * calls. A 429 writes the parsed cfWaitingRoom into waitingRoomState without calling back. Other
 * cases are logged and passed to onError, and exceptions reach onError with an empty
 * ErrorResponse.
 */
package app.api2

import timber.log.Timber
import app.analytics.Analytics
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import retrofit2.awaitResponse

@Suppress("unused")
suspend fun pairedStringRequest(onResult: (Any) -> Unit, onError: (ErrorResponse) -> Unit, first: String, second: String) {
    try {
        val response = withContext(Dispatchers.IO) {
            loadGiftCard(first, second)
        }
        // a successful response without a body is handled like an error
        val body = if (response.isSuccessful) response.body() else null
        // For example, a 204 with no body skips onResult and has no error body, so onError
        // receives ErrorResponse(null, 204).
        if (body != null) onResult.invoke(body)
        else {
            val errorBody = response.errorBody()
            // 429: the error body carries the waiting room queue
            if (response.code() == 429) {
                // On 429 neither onResult nor onError runs; a null error body leaves
                // waitingRoomState unchanged.
                errorBody?.string()?.let { errorBodyString ->
                    val queue = ShopScope.getApi().waitingRoomState

                    val customMoshi =
                        Moshi.Builder()
                            .add(DateAdapter())
                            .add(BigDecimalAdapter())
                            .add(KotlinJsonAdapterFactory())
                            .build()

                    queue.value = customMoshi.adapter(VmpQueue::class.java).fromJson(errorBodyString)?.cfWaitingRoom
                }
            } else {
                val errorResponse = ErrorResponse(errorBody?.string(), response.code())

                Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                Timber.d(errorResponse.getFirstMessage())

                onError(errorResponse)
            }
        }
    } catch (e: Exception) {
        // Unlike the other calls, this logs e.toString() rather than
        // e.toString().
        Timber.d("Error making API call: " + e.toString())
        Analytics.logException(e)

        onError(ErrorResponse())
    }
}
