package api

import app.analytics.Analytics
import app.api2.ShopScope
import app.api2.searchPage
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.data.search.facetdata.ProductSearchPage
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import sg.LoggerHolder

/**
 * Fetches the products similar to [productCode] (GET products/{id}/similar). The page goes to
 * [onResult]; an error response or a failed request goes to [onError]. A 429 answer calls neither
 * and puts the waiting room it describes into the shared waiting-room state.
 */
suspend fun getSimilarProducts(
    productCode: String,
    onResult: (ProductSearchPage) -> Unit,
    onError: (ErrorResponse) -> Unit
) {
    try {
        // Only the request runs on the IO dispatcher; the callbacks run in the caller's context.
        val response = withContext(Dispatchers.IO) { searchPage(productCode) }
        val body = response.body()
        if (response.isSuccessful && body != null) {
            onResult(body)
        } else if (response.code() == 429) {
            response.errorBody()?.string()?.let {
                ShopScope.getApi().waitingRoomState.value = Moshi.Builder()
                    .add(DateAdapter())
                    .add(BigDecimalAdapter())
                    .build()
                    .adapter(VmpQueue::class.java)
                    .fromJson(it)?.cfWaitingRoom
            }
        } else {
            val error = ErrorResponse(response.errorBody()?.string(), response.code())
            Analytics.logException(error.throwableFromFirstErrorMessage)
            LoggerHolder.logError("Error making API call: " + error.getFirstMessage())
            onError(error)
        }
    } catch (exception: Exception) {
        LoggerHolder.logError("Error making API call: " + exception.message)
        Analytics.logException(exception)
        onError(ErrorResponse())
    }
}
