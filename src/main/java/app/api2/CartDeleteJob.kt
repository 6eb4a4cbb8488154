package app.api2

import no.syvavex.model.query.UserId
import retrofit2.awaitResponse

/**
 * Sends the token's string value, not the UserId; HTTP error statuses come back in the Response.
 */
suspend fun cartDeleteJob(userId: UserId, cartId: String) = ApiCalls.apiClient.deleteCart(userId.value, cartId).awaitResponse()
