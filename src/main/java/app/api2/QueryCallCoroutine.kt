/*
 * Runs a store-list query on the IO dispatcher and sorts the result like the other call wrappers.
 * A 2xx response with a body goes to onSuccess. A 429 stores the waiting-room state parsed from
 * the error body and calls neither callback. Other responses and thrown exceptions are logged and
 * reported through onError.
 */
package app.api2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import app.analytics.Analytics
import no.syvavex.model.data.store.StoreList
import timber.log.Timber
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

suspend fun queryCall(
    onSuccess: (StoreList?) -> Unit,
    onError: (ErrorResponse?) -> Unit,
    query: String?
) {
    try {
        val result = withContext(Dispatchers.IO) { StoreListRequest(query) }
        val httpResponse = result.raw()
        if (result.isSuccessful) {
            // onSuccess accepts null but is only called with a body that is not null. A 2xx
            // response with a null body falls through to the error path.
            result.body()?.let { storeList ->
                onSuccess(storeList)
                return
            }
        }
        // Too many requests: the error body describes the waiting room
        if (httpResponse.code == 429) {
            // A body that parses to null clears the waiting-room state. A missing error body
            // leaves the state unchanged.
            result.errorBody()?.let { errorBody ->
                errorBody.string()?.let { json ->
                    val moshi = Moshi.Builder()
                        .add(DateAdapter())
                        .add(BigDecimalAdapter())
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    ShopScope.getApi().waitingRoomState.value = moshi.adapter(VmpQueue::class.java).fromJson(json)?.cfWaitingRoom
                }
            }
            return
        }
        val errorBody = result.errorBody()
        // The HTTP code is kept in the ErrorResponse so callers can tell failures apart.
        val errorResponse = ErrorResponse(errorBody?.string(), httpResponse.code)
        Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
        Timber.w(errorResponse.getFirstMessage())
        onError(errorResponse)
    } catch (e: Exception) {
        // Exceptions from the request, from parsing or from onSuccess end up here. onError
        // receives an ErrorResponse built with no arguments.
        Timber.w("Error making API call: $e")
        Analytics.logException(e)
        onError(ErrorResponse())
    }
}
