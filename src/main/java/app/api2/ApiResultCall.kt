package app.api2

import app.functions.OneArgFunction
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

suspend fun apiResultCall(onSuccess: OneArgFunction, onError: OneArgFunction) {
    try {
        val response = withContext(Dispatchers.IO, ListOfListsRequest())
        if (response.isSuccessful) {
            // onSuccess runs only when there is a body. A successful response with a null body
            // falls through to the status check and reaches onError.
            response.body?.let { listOfLists ->
                onSuccess(listOfLists)
                return
            }
        }
        when (response.code) {
            // Too many requests: the error body describes the waiting room
            429 -> {
                // On 429 no callback runs; only the waiting-room state is updated, and only when
                // an error body exists.
                response.errorBody?.string()?.let { jsonString ->
                    val queue = Moshi.Builder()
                        .add(DateAdapter())
                        .add(BigDecimalAdapter())
                        .build()
                        .adapter(VmpQueue::class.java)
                        .fromJson(jsonString)
                    api.waitingRoomState.update(queue?.cfWaitingRoom)
                }
            }

            else -> {
                val errorResponse = ErrorResponse(response.errorBody?.string(), response.code)
                logException(errorResponse.throwableFromFirstErrorMessage)
                logger.log(errorResponse.firstMessage)
                onError(errorResponse)
            }
        }
    } catch (e: Exception) {
        logger.log("Error making API call: ${e.describe()}")
        // Queue JSON that Moshi cannot parse also arrives here and is reported as an empty
        // ErrorResponse.
        logException(e)
        onError(ErrorResponse())
    }
}
