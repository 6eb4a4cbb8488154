/*
 * Runs a product search on the IO dispatcher, passing the detail level's label and the query as a
 * parameter map, then routes the response: a body goes to onSuccess, status 429 goes into the
 * shared waiting-room state, and anything else becomes an ErrorResponse for onError.
 */
package app.api2

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.ui.compose2.toMap
import retrofit2.awaitResponse
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import app.analytics.Analytics
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.query.QueryProducts
import no.syvavex.util.DetailLevel
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

suspend fun ApiCalls.searchProductsCall(
    onSuccess: (Any) -> Unit,
    onError: (ErrorResponse) -> Unit,
    detailLevel: DetailLevel,
    query: QueryProducts
) {
    try {
        val result = withContext(Dispatchers.IO) {
            apiClient.searchProducts(detailLevel.label, query.toMap()).awaitResponse()
        }

        // A successful reply without a body also goes to the error branch; for example, a 204
        // yields onError with code 204.
        if (result.isSuccessful && result.body() != null) {
            result.body()?.let { onSuccess.invoke(it) }
        } else if (result.code() == 429) {
            // Too many requests: the error body describes the waiting room
            result.errorBody()?.string()?.let {
                // The error body can be read only once, so each branch reads it a single time; no
                // callback runs for 429.
                val queue = Moshi.Builder().add(DateAdapter()).add(BigDecimalAdapter()).add(KotlinJsonAdapterFactory()).build().adapter(VmpQueue::class.java).fromJson(it)
                ShopScope.getApi().waitingRoomState.value = queue?.cfWaitingRoom
            }
        } else {
            val str = result.errorBody()?.string()
            ErrorResponse(str, result.code()).also {
                Analytics.logException(it.throwableFromFirstErrorMessage)
                Timber.d(it.getFirstMessage())
                onError.invoke(it)
            }
        }
    } catch (e: Exception) {
        // Catches thrown failures, including exceptions from the callbacks, and reports a default
        // ErrorResponse.
        Timber.d("Error making API call: " + e.toString())
        Analytics.logException(e)
        onError.invoke(ErrorResponse())
    }
}
