/*
 * Runs a store-finder search on the IO dispatcher and sorts the result into one of three outcomes.
 * A 2xx response with a body goes to onSuccess. A 429 puts the parsed waiting-room state into
 * ShopScope's API and calls neither callback. Any other response becomes an ErrorResponse with its
 * HTTP code, is logged and goes to onError.
 */
package app.api2

import app.analytics.Analytics
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import no.syvavex.model.ErrorResponse
import no.syvavex.model.data.store.StoreFinderSearchPage
import no.syvavex.model.VmpQueue
import no.syvavex.model.query.QueryStores
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

suspend fun storesCall(
    onSuccess: (StoreFinderSearchPage) -> Unit,
    onError: (ErrorResponse) -> Unit,
    storeList: QueryStores
) {
    try {
        // The query is non-null here, unlike the nullable parameters of the other wrappers.
        val result = withContext(Dispatchers.IO) { fetchStoresCoroutine(storeList) }
        val httpResponse = result.raw()
        if (result.isSuccessful) {
            // When the body is null, control falls through. A 2xx code is not 429, so the call
            // ends in onError with no error body.
            result.body()?.let { stores ->
                onSuccess(stores)
                return
            }
        }
        // Too many requests: the error body describes the waiting room
        if (httpResponse.code == 429) {
            // Moshi is rebuilt on each 429. If parsing yields null, the waiting-room state is
            // cleared.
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
        // The error body string may be null, and the code still records which HTTP status failed.
        val errorResponse = ErrorResponse(errorBody?.string(), httpResponse.code)
        Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
        Timber.w(errorResponse.getFirstMessage())
        onError(errorResponse)
    } catch (e: Exception) {
        // Network, parsing and callback exceptions all end here. onError gets an ErrorResponse
        // built with no arguments.
        Timber.w("Error making API call: $e")
        Analytics.logException(e)
        onError(ErrorResponse())
    }
}
