/*
 * Changes a cart line for the current user by running a ModifyCart call on the IO dispatcher. On
 * success it refreshes the cart through CartManager, then passes the modification to onSuccess. A
 * 429 error body is parsed as a VmpQueue, and its cfWaitingRoom is published to the shop API's
 * waitingRoomState without calling either callback. Other failures and thrown exceptions are
 * logged, reported to onError, and clear CartManager.loadingState.
 */
package app.api2

import app.analytics.Analytics
import timber.log.Timber
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.data.order.CartModification
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.order.receipt.CartEventHandler

suspend fun modifyCartRequest(
    sku: String,
    sign: String,
    amount: String?,
    onSuccess: (CartModification) -> Unit,
    onError: (ErrorResponse) -> Unit
) {
    try {
        // Fetch the user ID from the cart repository
        val userId = CartManager.vmpServiceHelper.currentUserId()

        // Perform the API request using a coroutine in an I/O thread
        val response = withContext(Dispatchers.IO) {
            ModifyCart(userId, sku, sign, amount)()
        }

        // Handle the response based on success or failure
        val cartModification = response.body()
        // Success needs both a 2xx status and a non-null body, so a 2xx with an empty body falls
        // to the generic error branch.
        if (response.isSuccessful && cartModification != null) {
            // Fetch updated cart data
            CartManager.fetchCart(null, CartEventHandler.UPDATE_CART)
            onSuccess(cartModification)
        } else {
            if (response.code() == 429) {
                val errorBody = response.errorBody()?.string()
                // A 429 with no error body publishes nothing and calls neither callback.
                if (errorBody != null) {
                    val api = ShopScope.getApi()
                    // Too many requests: publish the waiting room sent in the error body
                    ShopScope.getApi().waitingRoomState.value =
                        Moshi.Builder().apply {
                            add(DateAdapter())
                            add(BigDecimalAdapter())
                            // The reflection factory is added last, so the date and decimal
                            // adapters take precedence for their types.
                            add(KotlinJsonAdapterFactory())
                        }.build().adapter(VmpQueue::class.java).fromJson(errorBody)?.cfWaitingRoom
                }
            } else {
                val errorResponse =
                    ErrorResponse(response.errorBody()?.string(), response.code())
                Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                Timber.e(errorResponse.getFirstMessage())
                onError(errorResponse)
                CartManager.loadingState.value = false

            }
        }
    } catch (t: Exception) {
        Timber.e("Error making API call: ${t.toString()}")
        Analytics.logException(t)
        // Parse errors from the 429 branch and exceptions thrown by the callbacks are caught here
        // too, giving an empty ErrorResponse.
        onError(ErrorResponse())
        CartManager.loadingState.value = false
    }
}
