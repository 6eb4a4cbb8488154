/*
 * Calls deleteGiftCard with the current cart id on the IO dispatcher and routes the result. A 2xx
 * response runs onSuccess. A 429 stores the parsed cfWaitingRoom in the shared waitingRoomState
 * without calling either callback. Any other status is logged and passed to callback. Exceptions,
 * including ones thrown by onSuccess or by JSON parsing, end in callback with an empty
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

suspend fun cartCallWithWaitingRoom(
    onSuccess: () -> Unit,
    callback: (ErrorResponse) -> Unit
) {
    try {
        // The cart id is read on the caller's dispatcher, before the switch to IO.
        val cartId = CartManager.getUserInformation().cartId
        val response = withContext(Dispatchers.IO) {
            ApiCalls.apiClient.deleteGiftCard(cartId).awaitResponse()
        }
        if (response.isSuccessful) {
            onSuccess()
        } else {
            val errorBody = response.errorBody()
            // 429: the error body carries the waiting room queue
            if (response.code() == 429) {
                // With a null error body nothing is stored; a body that parses to null sets
                // waitingRoomState to null.
                errorBody?.string()?.let { errorBodyString ->
                    val queue = ShopScope.getApi().waitingRoomState
                    val customMoshi = Moshi.Builder()
                        .add(DateAdapter())
                        .add(BigDecimalAdapter())
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    queue.value =
                        customMoshi.adapter(VmpQueue::class.java).fromJson(errorBodyString)?.cfWaitingRoom
                }
            } else {
                // The error body is read only in this branch, since an OkHttp response body can be
                // consumed once.
                val errorResponse = ErrorResponse(errorBody?.string(), response.code())
                Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                Timber.d(errorResponse.getFirstMessage())
                callback(errorResponse)
            }
        }
    } catch (e: Exception) {
        Timber.d(e.toString())
        Analytics.logException(e)
        callback(ErrorResponse())
    }
}
