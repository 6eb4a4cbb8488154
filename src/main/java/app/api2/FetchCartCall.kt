/*
 * Fetches one cart by id through the shared API client, suspending until the Retrofit response
 * arrives.
 */
package app.api2

import app.api2.ApiCalls.apiClient
import retrofit2.Response
import retrofit2.awaitResponse
import no.syvavex.model.data.order.Cart

suspend fun ApiCalls.fetchCartCall(cartId: String): Response<Cart> {
    val api = apiClient
    val call = api.createMobileCart(cartId)
    return call.awaitResponse()
}
