package no.syvavex.util

import app.analytics.Analytics
import app.api2.ShopScope
import app.api2.fetchProductUserData
import app.classpath.ProductFavoriteLambda
import app.order.receipt.CartEventHandler
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.WishList
import no.syvavex.model.data.product.Product
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

/**
 * Adds [product] to the user's favourites list (ProductActionsKt.launchProductUpdate): one entry
 * of the product's code, quantity 1, posted to the list's entries. A success is broadcast as a
 * favourite change, an error is logged; a 429 answer puts the waiting room it describes into the
 * shared waiting-room state.
 */
suspend fun addToFavourites(product: Product) {
    try {
        val response = withContext(Dispatchers.IO) {
            fetchProductUserData(WishList.FAVORITE_CODE, mapOf("code" to (product.code ?: ""), "desiredQuantity" to "1"))
        }
        val body = response.body()
        if (response.isSuccessful && body != null) {
            ProductFavoriteLambda(product, 1).invoke(body)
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
            CartEventHandler.LOG_ERROR_RESPONSE.invoke(ErrorResponse(response.errorBody()?.string(), response.code()))
        }
    } catch (exception: Exception) {
        Analytics.logException(exception)
    }
}
