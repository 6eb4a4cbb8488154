package app.api2

import app.network.ApiResult
import no.syvavex.model.data.order.Cart

/**
 * There is no try/catch, so failures propagate to the caller uncaught.
 */
suspend fun ApiCalls.fetchCartCall(cartId: String): ApiResult<Cart> {
    val api = getApiClient()
    val call = api.createMobileCart(cartId)
    return call.await()
}
