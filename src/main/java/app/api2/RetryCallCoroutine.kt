package app.api2

import app.functions.TypedOneArgFunction as OneArgFunction
import app.functions.ClickCallback
import kotlinx.coroutines.Dispatchers
import app.ui.compose2.Coroutines
import com.squareup.moshi.Moshi
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

/**
 * Success is judged by status alone, and the response body is never read. A 429 updates the
 * waiting room without calling either callback.
 */
suspend fun retryCall(
    onSuccess: ClickCallback,
    onError: OneArgFunction<ErrorResponse>,
    errorCode: String?
) {
    try {
        val result = Coroutines.runOn(Dispatchers.IO) { resetCacheRequest(errorCode) }
        val httpResponse = result.raw()
        if (result.isSuccessful) {
            // If onSuccess throws, the catch below also invokes onError.
            onSuccess()
            return
        }
        // Too many requests: the error body describes the waiting room
        if (httpResponse.code == 429) {
            result.errorBody()?.let { errorBody ->
                errorBody.string()?.let { json ->
                    val waitingRoom = api.waitingRoom
                    val moshi = Moshi.Builder()
                        .add(DateAdapter())
                        .add(BigDecimalAdapter())
                        .build()
                    // A null or unparseable queue still returns. Unparseable JSON throws into the
                    // catch.
                    waitingRoom.update(moshi.adapter(VmpQueue::class.java).fromJson(json)?.cfWaitingRoom)
                }
            }
            return
        }
        val errorBody = result.errorBody()
        val errorResponse = ErrorResponse(errorBody?.string(), httpResponse.code)
        logError(errorResponse.getThrowableFromFirstErrorMessage())
        logger.warning(errorResponse.getFirstMessage().log())
        onError(errorResponse)
    } catch (e: Exception) {
        // Unlike the other calls, this logs the exception's toString().
        logger.warning(e.toString().log())
        logError(e)
        onError(ErrorResponse())
    }
}
