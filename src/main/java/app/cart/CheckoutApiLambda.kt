/*
 * Loads the cart for a product code and the current user, then routes the response into the view
 * model. A successful non-null body becomes cartState and clears loadingState. A 429 error body is
 * parsed with Moshi as a queue, and its waiting-room value goes to ShopScope's API. Any other
 * failure is logged and reported to Analytics before loadingState is cleared.
 */
package app.cart

import app.analytics.Analytics
import app.api2.ShopScope
import app.api2.loadCart
import app.callbacks.UserSession
import sg.LoggerHolder as Logger2
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import no.syvavex.util.FullDetail

internal suspend fun CoroutineScope.checkoutApiLambda(viewModel: CheckoutViewModel, productCode: String) {
    try {
        // Casts lazyInit to UserSession; any other value throws ClassCastException, which the
        // generic catch below handles.
        val userId = (viewModel.lazyInit.value as UserSession).currentUserId()
        val cartResponse = loadCart(productCode, userId, FullDetail.instance)

        if (cartResponse.isSuccessful) {
            cartResponse.body()?.let { cart ->
                Logger2.d("Cart loaded")
                viewModel.cartState.value = cart
                viewModel.loadingState.value = false
                // Returning here skips the error paths; a successful response with a null body
                // falls through to them.
                return
            }
        }

        // 429 er en spesiell respons
        if (cartResponse.code() == 429) {
            cartResponse.errorBody()?.string()?.let { throttleResponse ->
                val vmpQueue = Moshi.Builder()
                    .add(DateAdapter())
                    .add(BigDecimalAdapter())
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(VmpQueue::class.java)
                    .fromJson(throttleResponse)
                ShopScope.getApi().waitingRoomState.value = vmpQueue?.cfWaitingRoom
            }
        } else {
            val e = ErrorResponse(cartResponse.errorBody()?.string(), cartResponse.code())

            e.throwableFromFirstErrorMessage.let {
                Analytics.logException(it)
            }
            Logger2.e(e.getFirstMessage())
            Logger2.e(e.getFirstMessage())
            viewModel.loadingState.value = false
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation is not reported as an API error.
        throw e
    } catch (e: Exception) {
        Logger2.e("Error making API call: ${e.message}")
        Analytics.logException(e)
        Logger2.e(ErrorResponse().getFirstMessage())
        viewModel.loadingState.value = false
    }
}
