package app.cart

import app.analytics.Analytics
import app.api2.ApiCalls
import app.api2.ShopScope
import app.api2.fetchCartCall
import sg.LoggerHolder as Logger2
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

/**
 * LoadPointOfServiceLambda's lookup: the mobile-checkout cart for the store [name] (POST
 * mobile-checkout/cart?pointOfService) becomes the view model's cart, then [onLoaded] runs; as in
 * checkoutApiLambda a 429 only updates the waiting room, other failures are logged and reported.
 * The view model's first store, before the link's store has loaded, has no name and no cart.
 */
internal suspend fun waitingRoomNameLambda(name: String?, onLoaded: () -> Unit, viewModel: CheckoutViewModel) {
    if (name == null) return
    try {
        val cartResponse = ApiCalls.fetchCartCall(name)
        if (cartResponse.isSuccessful) {
            cartResponse.body()?.let { cart ->
                viewModel.cartState.value = cart
                onLoaded()
                return
            }
        }
        if (cartResponse.code() == 429) {
            cartResponse.errorBody()?.string()?.let { throttleResponse ->
                val vmpQueue = Moshi.Builder().add(DateAdapter()).add(BigDecimalAdapter()).add(KotlinJsonAdapterFactory()).build()
                    .adapter(VmpQueue::class.java).fromJson(throttleResponse)
                ShopScope.getApi().waitingRoomState.value = vmpQueue?.cfWaitingRoom
            }
        } else {
            val e = ErrorResponse(cartResponse.errorBody()?.string(), cartResponse.code())
            Analytics.logException(e.throwableFromFirstErrorMessage)
            Logger2.e(e.getFirstMessage())
        }
    } catch (e: Exception) {
        Logger2.e("Error making API call: ${e.message}")
        Analytics.logException(e)
    }
}
