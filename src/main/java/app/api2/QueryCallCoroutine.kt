package app.api2

import app.functions.TypedOneArgFunction as OneArgFunction
import kotlinx.coroutines.Dispatchers
import app.ui.compose2.Coroutines
import com.squareup.moshi.Moshi
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.data.search.facetdata.ProductSearchPage
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

/**
 * Calls onSuccess, or onError, or for 429 only updates the waiting room. onError's parameter is
 * nullable, but every call here passes an instance.
 */
suspend fun queryCall(
    onSuccess: OneArgFunction<ProductSearchPage?>,
    onError: OneArgFunction<ErrorResponse?>,
    query: String?
) {
    try {
        val result = Coroutines.runOn(Dispatchers.IO) { queryRequest(query) }
        val httpResponse = result.raw()
        if (result.isSuccessful) {
            // A null body on a 2xx is not passed to onSuccess. It continues to the error path with
            // a null error body.
            result.body()?.let { productSearchPage ->
                onSuccess(productSearchPage)
                return
            }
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
                    waitingRoom.update(moshi.adapter(VmpQueue::class.java).fromJson(json)?.cfWaitingRoom)
                }
            }
            // No callback runs on 429. A parse failure of the queue JSON throws into the catch and
            // triggers onError.
            return
        }
        val errorBody = result.errorBody()
        val errorResponse = ErrorResponse(errorBody?.string(), httpResponse.code)
        logError(errorResponse.getThrowableFromFirstErrorMessage())
        logger.warning(errorResponse.getFirstMessage().log())
        onError(errorResponse)
    } catch (e: Exception) {
        // This also catches exceptions thrown by onSuccess, so both callbacks can run.
        logger.warning("Error making API call: ${messageOf(e)}".log())
        logError(e)
        onError(ErrorResponse())
    }
}
