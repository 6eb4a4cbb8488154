package app.api

import app.analytics.Analytics
import app.api2.ShopScope
import app.api2.fetchProductUserData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.data.product.ProductUserData
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

/**
 * Adds the product [entryId] to the wish list [listId] (ProductListActions.fetchProductList): one
 * entry of that code, quantity 1, posted to the list's entries. [onSuccess] gets the product's new
 * user data, [onError] the error response; a 429 answer puts the waiting room it describes into
 * the shared waiting-room state instead.
 */
suspend fun productApiCall(
    entryId: String,
    listId: String,
    onSuccess: (ProductUserData) -> Any?,
    onError: (ErrorResponse) -> Any?
) {
    try {
        val response = withContext(Dispatchers.IO) {
            fetchProductUserData(listId, mapOf("code" to entryId, "desiredQuantity" to "1"))
        }
        val body = response.body()
        if (response.isSuccessful && body != null) {
            onSuccess(body)
        } else if (response.code() == 429) {
            response.errorBody()?.string()?.let {
                ShopScope.getApi().waitingRoomState.value = Moshi.Builder()
                    .add(DateAdapter())
                    .add(BigDecimalAdapter())
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(VmpQueue::class.java)
                    .fromJson(it)?.cfWaitingRoom
            }
        } else {
            onError(ErrorResponse(response.errorBody()?.string(), response.code()))
        }
    } catch (exception: Exception) {
        Analytics.logException(exception)
        onError(ErrorResponse())
    }
}
