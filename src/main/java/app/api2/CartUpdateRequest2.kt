/*
 * Changes the cart entry for one product, using the current user and cart read from CartManager.
 * On success it asks CartManager to fetch the cart with the UPDATE_CART event, then hands the
 * parsed modification to onSuccess. Only the network call runs on the IO dispatcher. A 429
 * response only stores the waiting room and calls neither callback, while other failures and any
 * exceptions reach onError.
 */
package app.api2

import timber.log.Timber
import app.analytics.Analytics
import app.order.receipt.CartEventHandler
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.data.order.CartModification
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cartUpdateRequest2(
    productId: String,
    onSuccess: (CartModification?) -> Unit,
    onError: (ErrorResponse) -> Unit
) {
    try {
        val userId = CartManager.vmpServiceHelper.currentUserId()
        val cartId = CartManager.currentCartId

        val result = withContext(Dispatchers.IO) { cartModification(userId, cartId, productId) }

        when {
            // Success also needs a body. A 200 with a null body fails this test and skips the 429
            // case, so it lands in the else branch and onError gets an ErrorResponse with code
            // 200.
            result.isSuccessful && result.body() != null -> {
                if (result.body() != null) {
                    val cartModification: CartModification? = result.body()
                    // The refetch is started before onSuccess, so the callback runs only after
                    // fetchCart has returned.
                    CartManager.fetchCart(
                        null,
                        CartEventHandler.UPDATE_CART
                    )
                    onSuccess(cartModification)
                }
            }

            result.code() == 429 -> {
                // Too many requests: pass the waiting room from the queue info in the body on
                result.errorBody()?.string()?.let {
                    val waitingRoomState = ShopScope.getApi().waitingRoomState
                    val moshi = Moshi.Builder()
                        .add(DateAdapter())
                        .add(BigDecimalAdapter())
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    val queue = moshi.adapter(VmpQueue::class.java).fromJson(it)
                    waitingRoomState.value = queue?.cfWaitingRoom
                }
                return
            }
            else -> {
                val errorResponse = ErrorResponse(result.errorBody()?.string(), result.code())
                Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                Timber.e(errorResponse.getFirstMessage())
                onError.invoke(errorResponse)
            }
        }
    } catch (e: Exception) {
        Timber.e("Error making API call: " + e.stackTraceToString())
        Analytics.logException(e)
        onError.invoke(ErrorResponse())
    }
}
