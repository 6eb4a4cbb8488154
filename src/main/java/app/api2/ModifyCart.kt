/*
 * Adds an entry to a user's cart for the given product and store. It passes the constant 1 between
 * productId and storeId, and passes a null cartId through unchanged.
 */
package app.api2

import app.api2.ApiCalls.apiClient
import no.syvavex.model.data.order.CartModification
import no.syvavex.model.query.UserId
import retrofit2.Response
import retrofit2.awaitResponse

internal class ModifyCart(
    private val userId: UserId,
    private val productId: String,
    private val storeId: String,
    private val cartId: String?
) {
    suspend operator fun invoke(): Response<CartModification> =
        apiClient.addCartEntry(userId.value, productId, 1, storeId, cartId).awaitResponse()
}
