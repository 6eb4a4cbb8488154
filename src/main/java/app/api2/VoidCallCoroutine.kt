/*
 * Deletes the greeting on a cart by guid. The Response has no body, so callers can only check its
 * status.
 */
package app.api2

import app.api2.ApiCalls.apiClient
import retrofit2.Response
import retrofit2.awaitResponse

suspend fun voidCall(cartGuid: String?): Response<Void> {
    val call = apiClient.deleteCartGreeting(cartGuid);
    return call.awaitResponse()
}
