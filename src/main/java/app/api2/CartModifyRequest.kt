/*
 * Suspends until the cart-entry update finishes and returns the raw Retrofit response, whatever
 * its HTTP status; the quantity is sent as a string.
 */
package app.api2

import no.syvavex.model.data.order.CartModification
import no.syvavex.model.query.UserId
import retrofit2.Response
import retrofit2.awaitResponse

suspend fun cartModifyRequest(
    userId: UserId,
    productId: String,
    storeId: String,
    quantity: Int
): Response<CartModification> {
    val call = ApiCalls.apiClient.updateCartEntry(userId.value, productId, storeId, quantity.toString())
    return call.awaitResponse()
}
