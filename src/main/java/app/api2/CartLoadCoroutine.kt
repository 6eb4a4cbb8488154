/*
 * Fetches one cart for a user at the given detail level, suspending until the Retrofit response
 * arrives and leaving status checks to the caller.
 */
package app.api2

import app.api2.ApiCalls.apiClient
import no.syvavex.model.data.order.Cart
import no.syvavex.model.query.UserId
import no.syvavex.util.DetailLevel
import retrofit2.Response
import retrofit2.awaitResponse

suspend fun loadCart(cartId: String, userId: UserId, detailLevel: DetailLevel): Response<Cart> {
	return apiClient.getCart(userId.value, cartId, detailLevel.label).awaitResponse()
}
