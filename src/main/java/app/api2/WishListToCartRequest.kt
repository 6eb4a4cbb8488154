/*
 * Runs the request on the IO dispatcher and then, back on the caller's context, sorts the answer
 * into success, waiting room, error response or exception, returning early after each of the first
 * two.
 */
package app.api2

import app.analytics.Analytics
import app.api2.ApiCalls.apiClient
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import retrofit2.awaitResponse
import timber.log.Timber

/**
 * Puts every entry of the wish list [listId] into the current cart (POST
 * users/current/carts/current/wishlist-to-cart/{listId}). Success is judged by status alone; a
 * 429 updates the waiting room without calling either callback, as the other calls do.
 */
suspend fun wishListToCartRequest(
    onSuccess: () -> Unit,
    onError: (ErrorResponse) -> Unit,
    listId: String
) {
    try {
        val result = withContext(Dispatchers.IO) { apiClient.moveWishListToCart(listId).awaitResponse() }
        if (result.isSuccessful) {
            onSuccess()
            return
        }
        val code = result.raw().code
        if (code == 429) {
            // A null error body leaves the waiting room unchanged; a body that parses to null sets
            // it to null.
            result.errorBody()?.string()?.let { json ->
                val waitingRoom = ShopScope.getApi().waitingRoomState
                // Adapters added before the reflective Kotlin factory take precedence, so dates
                // and BigDecimal fields go through the project's adapters.
                val moshi = Moshi.Builder()
                    .add(DateAdapter())
                    .add(BigDecimalAdapter())
                    .add(KotlinJsonAdapterFactory())
                    .build()
                waitingRoom.value = moshi.adapter(VmpQueue::class.java).fromJson(json)?.cfWaitingRoom
            }
            return
        }
        val errorResponse = ErrorResponse(result.errorBody()?.string(), code)
        Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
        Timber.w(errorResponse.getFirstMessage())
        onError(errorResponse)
    } catch (e: Exception) {
        Timber.w(e.toString())
        Analytics.logException(e)
        onError(ErrorResponse())
    }
}
