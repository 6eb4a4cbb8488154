/*
 * Sends a request to delete a cart entry for the user's id, guid and code. It suspends until the
 * raw Retrofit Response arrives, and callers must check its status themselves.
 */
package app.api2

import app.api2.ApiCalls.apiClient
import no.syvavex.model.data.order.CartModification
import no.syvavex.model.query.UserId
import retrofit2.Response
import retrofit2.awaitResponse

suspend fun cartModification(userId: UserId, guid: String?, code: String?): Response<CartModification> {
    val call = apiClient.deleteCartEntry(userId.value, guid, code);
    return call.awaitResponse()
}
