/*
 * Fetches stock for one product from the API and publishes the result into holder.stockState. run
 * makes the call on the IO dispatcher, then handleResult maps the response. A successful response
 * with a body becomes a StoreFinderStockPageState. A 429 is parsed as a queue and pushed into the
 * shared waiting room state. Any other failure, or any thrown exception, becomes a
 * StockErrorState. Every path except 429 then sets StockLoadingState(false).
 */
package app.store.ui

import app.analytics.Analytics
import app.api2.ApiCalls
import app.api2.ShopScope
import app.ui.compose2.toMap
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sg.LoggerHolder
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.data.store.StoreFinderStockSearchPage
import no.syvavex.model.query.QueryProductStock
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import retrofit2.Response
import retrofit2.awaitResponse

class StockSearchRequest(
        private val stock: QueryProductStock,
        private val holder: StockStateHolder,
        private val searchText: String?
) {
    suspend fun run() {
        try {
            val productsCall = ApiCalls.apiClient
            // The query object is turned into request parameters with toMap, and awaitResponse
            // suspends until the HTTP call completes.
            val apiResult = withContext(Dispatchers.IO) { productsCall.getProductStock(stock.productCode, stock.toMap()).awaitResponse() }

            handleResult(apiResult)
        } catch (e: Exception) {
            LoggerHolder.logger.error("Error making API call: ${e.stackTraceToString()}")
            Analytics.logException(e)
            val errorResponse = ErrorResponse()
            holder.stockState.value = StockErrorState(errorResponse.getFirstMessage())
            holder.stockState.value = StockLoadingState(false)
        }
    }

    private fun handleResult(apiResult: Response<StoreFinderStockSearchPage>) {

        // A successful response with a null body falls through to the code switch. Its 2xx code
        // takes the else branch, so it is reported as an error.
        if (apiResult.isSuccessful) {
            val storeFinderStockSearchPage = apiResult.body()
            if (storeFinderStockSearchPage != null) {
                holder.stockState.value = StoreFinderStockPageState(storeFinderStockSearchPage, searchText)
                holder.stockState.value = StockLoadingState(false)
                return
            }
        }

        when (apiResult.code()) {
            // Only the waiting room state changes on this path; stockState is left as it was. A
            // missing error body returns without any change.
            429 -> {
                val errorBody = apiResult.errorBody()
                        ?: return

                val body = errorBody.string()
                        ?: return

                val waitingRoomState = ShopScope.getApi().waitingRoomState
                // A new Moshi instance with date, BigDecimal and Kotlin reflection adapters is
                // built for each 429 response.
                val moshi = Moshi.Builder()
                        .add(DateAdapter())
                        .add(BigDecimalAdapter())
                        .add(KotlinJsonAdapterFactory())
                        .build()
                val queue = moshi.adapter(VmpQueue::class.java).fromJson(body)
                // If the body parses to null, the waiting room state is set to null.
                waitingRoomState.value = queue?.cfWaitingRoom
            }
            else -> {
                // The error body, which may be null, and the HTTP code feed ErrorResponse. Its
                // first message is logged and also shown to the user.
                val body = apiResult.errorBody()?.string()
                val errorResponse = ErrorResponse(body, apiResult.code())
                Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                LoggerHolder.logger.error(errorResponse.getFirstMessage())
                holder.stockState.value = StockErrorState(errorResponse.getFirstMessage())
                holder.stockState.value = StockLoadingState(false)
            }
        }
    }
}
