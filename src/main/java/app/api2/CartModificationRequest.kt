/*
 * Sends a new quantity for one product in the current cart on the IO dispatcher, then routes the
 * outcome to one of three places. On success it refreshes the cart and passes the modification to
 * modificationCallback. A 429 updates the shared waiting-room state, and any other failure or
 * thrown exception goes to callback2.
 */
package app.api2

import app.analytics.Analytics
import app.order.receipt.CartEventHandler
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.data.order.CartModification
import no.syvavex.model.query.UserId
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

suspend fun cartModificationRequest(
    modificationCallback: (modification: CartModification) -> Unit,
    productId: String,
    newQuantity: Int,
    callback2: (ErrorResponse) -> Unit) {

    try {
        // The user and cart ids are read before the switch to IO, so the request uses the values
        // current at that moment.
        val userId: UserId = CartManager.vmpServiceHelper.currentUserId()
        val cartId = CartManager.currentCartId
        val result = withContext(Dispatchers.IO){
            cartModifyRequest(
                userId,
                cartId,
                productId,
                newQuantity)
        }
        val bodyCartMod :CartModification? = result.body()
        if (result.isSuccessful && bodyCartMod != null){
            // The cart refresh is started before the callback sees the modification.
            CartManager.fetchCart(null, CartEventHandler.UPDATE_CART)
            modificationCallback(bodyCartMod)
        } else when (result.code()) {
            // Too many requests: the body describes the waiting room
            429 -> result.errorBody()?.string()?.let {
                // On a 429 neither callback runs. An empty error body leaves the state unchanged,
                // a body that parses to null sets it to null, and a malformed body throws into the
                // catch below.
                ShopScope.getApi().waitingRoomState.value = Moshi.Builder()
                    .add(DateAdapter())
                    .add(BigDecimalAdapter())
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(VmpQueue::class.java)
                    .fromJson(it)?.cfWaitingRoom
            }
            else -> {
                // A successful response with a null body also ends here, for example 204 with no
                // error body gives ErrorResponse(null, 204).
                val errorResponse = ErrorResponse(result.errorBody()?.string(), result.code())
                Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                Timber.e(errorResponse.getFirstMessage())
                callback2.invoke(errorResponse)
            }
        }
    } catch (e: Exception) {
        // Any exception from the block ends here, and callback2 receives a no-argument
        // ErrorResponse.
        Timber.e("Error making API call: ${e.stackTraceToString()}")
        Analytics.logException(e)
        callback2.invoke(ErrorResponse())
    }
}
