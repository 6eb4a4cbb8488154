package app.api2

import no.syvavex.model.query.UserId
import retrofit2.await

/**
 * Sends the token's string value, not the UserId; await throws on failure.
 */
suspend fun cartDeleteJob(userId: UserId, cartId: String) = ApiCalls.apiClient.deleteCart(userId.value, cartId).await()
