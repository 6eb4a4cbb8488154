/*
 * Sends a cache-reset request for an error code on the IO dispatcher and reports only whether it
 * worked. Any 2xx response counts as success. A 429 updates the shared waiting-room state without
 * calling either callback. Other failures and exceptions are logged to Timber and Analytics before
 * onError is called.
 */
package app.api2

import app.analytics.Analytics
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

suspend fun retryCall(
    onSuccess: () -> Unit,
    onError: (ErrorResponse) -> Unit,
    errorCode: String?
) {
    try {
        val result = withContext(Dispatchers.IO) { ResetCacheRequest(errorCode) }
        val httpResponse = result.raw()
        // Unlike the other wrappers, the body is never read, so a 2xx response with an empty body
        // still succeeds.
        if (result.isSuccessful) {
            onSuccess()
            return
        }
        // Too many requests: the error body describes the waiting room
        if (httpResponse.code == 429) {
            // The waiting-room state gets whatever VmpQueue parsing yields, including null. With
            // no error body it stays untouched.
            result.errorBody()?.let { errorBody ->
                errorBody.string()?.let { json ->
                    val waitingRoom = ShopScope.getApi().waitingRoomState
                    val moshi = Moshi.Builder()
                        .add(DateAdapter())
                        .add(BigDecimalAdapter())
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    waitingRoom.value = moshi.adapter(VmpQueue::class.java).fromJson(json)?.cfWaitingRoom
                }
            }
            return
        }
        val errorBody = result.errorBody()
        val errorResponse = ErrorResponse(errorBody?.string(), httpResponse.code)
        Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
        Timber.w(errorResponse.getFirstMessage())
        onError(errorResponse)
    } catch (e: Exception) {
        // Only the exception text is logged, without the prefix the other wrappers add.
        Timber.w(e.toString())
        Analytics.logException(e)
        onError(ErrorResponse())
    }
}
