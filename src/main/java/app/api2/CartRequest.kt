/*
 * Calls createCart with the user id value and optional cart id, returning the raw response.
 */
package app.api2

import no.syvavex.model.query.UserId
import retrofit2.awaitResponse

suspend fun cartRequest(userId: UserId, cartId: String?) = ApiCalls.apiClient.createCart(userId.value, cartId).awaitResponse()
