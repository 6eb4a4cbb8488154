/*
 * Calls addGiftCard on the IO dispatcher with the current user, the current cart id and the
 * strings first and second. It then routes the result the same way as the cart deletion call. A
 * 2xx response runs onSuccess. A 429 stores the parsed cfWaitingRoom in the shared
 * waitingRoomState with no callback. Any other status is logged and handed to callback.
 * Exceptions, including ones from onSuccess, CartManager or JSON parsing, end in callback with an
 * empty ErrorResponse.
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
import no.syvavex.model.query.UserId
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import retrofit2.awaitResponse

suspend fun cartUpdateRequest(
    onSuccess: () -> Unit,
    callback: (ErrorResponse) -> Unit,
    first: String,
    second: String
) {
    try {
        val cartId = CartManager.getUserInformation().cartId
        val userId = UserId.CURRENT
        val response = withContext(Dispatchers.IO) {
            ApiCalls.apiClient.addGiftCard(userId.value, cartId, first, second).awaitResponse()
        }
        if (response.isSuccessful) {
            onSuccess()
        } else {
            val errorBody = response.errorBody()
            // 429: the error body carries the waiting room queue
            if (response.code() == 429) {
                // On 429 neither callback runs, so waitingRoomState is the only signal the caller
                // gets.
                errorBody?.string()?.let { errorBodyString ->
                    val queue = ShopScope.getApi().waitingRoomState
                    val customMoshi = Moshi.Builder()
                        .add(DateAdapter())
                        .add(BigDecimalAdapter())
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    // A Moshi instance is built on every 429; a parsing failure throws into the
                    // catch below and reaches callback.
                    queue.value = customMoshi.adapter(VmpQueue::class.java)
                        .fromJson(errorBodyString)?.cfWaitingRoom
                }
            } else {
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
