/*
 * Runs a paged product search on the IO dispatcher and sends the response to one of three places.
 * A non-null successful body goes to onSuccess as an untyped value, so callers must cast it. A 429
 * replaces the shared waiting-room state with the value parsed from the error body. Other statuses
 * and all exceptions are logged and reported through onError.
 */
package app.api2

import timber.log.Timber
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.analytics.Analytics
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.data.search.pagedata.Sort
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import no.syvavex.util.DetailLevel

/**
 * page and pageSize are passed through without checks; category and sort may be null.
 */
suspend fun searchProductsCoroutine(onSuccess: (Any) -> Unit,
                                    onError: (ErrorResponse) -> Unit,
                                    query: String,
                                    filter: DetailLevel,
                                    page: Int,
                                    pageSize: Int,
                                    category: String?,
                                    sort: Sort?
) {
    try {
        val result = withContext(Dispatchers.IO) {
            // Only the sort's code is sent, so a null sort sends null and uses no sort field.
            wishListRequest(query, filter, page, pageSize, category, sort?.code)
        }
        val response = result.raw()
        val body = result.body()
        if (result.isSuccessful && body != null) {
            onSuccess(body)
        } else if (response.code == 429) {
            // Too many requests: publish the waiting room from the error body
            result.errorBody()?.string()?.let {
                // If the error body is missing, no assignment happens and the previous
                // waiting-room state stays.
                ShopScope.getApi().waitingRoomState.value = Moshi.Builder()
                    .add(DateAdapter())
                    .add(BigDecimalAdapter())
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(VmpQueue::class.java)
                    .fromJson(it)?.cfWaitingRoom
            }
        } else {
            // When the error body is null, the ErrorResponse still carries the status code.
            val error = ErrorResponse(result.errorBody()?.string(), response.code)
            Analytics.logException(error.throwableFromFirstErrorMessage)
            Timber.d("Error making API call: " + error.getFirstMessage())
            onError(error)
        }
    } catch (e: Exception) {
        // Parsing failures in the 429 branch also end up here and produce an empty ErrorResponse.
        Timber.d("Error making API call: " + e.toString())
        Analytics.logException(e)
        onError(ErrorResponse())
    }
}
