/*
 * Converts the address into a field map with toMap and sends it via setDeliveryAddress for the
 * current user and the given cart.
 */
package app.api2

import app.ui.compose2.toMap
import no.syvavex.model.query.QueryAddress
import no.syvavex.model.query.UserId
import retrofit2.Response
import retrofit2.awaitResponse

suspend fun updateAddress(cartId: String, address: QueryAddress): Response<Void?> {
    return ApiCalls.apiClient.setDeliveryAddress(UserId.CURRENT.value, cartId, address.toMap()).awaitResponse()
}
