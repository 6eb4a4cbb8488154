/*
 * Sends one key/value pair via setDeliveryMode for the current user id and returns the
 * empty-bodied Response.
 */
package app.api2

import no.syvavex.model.query.UserId
import retrofit2.Response
import retrofit2.awaitResponse

suspend fun submitUserData(key: String, value: String): Response<Void?> {
    return ApiCalls.apiClient.setDeliveryMode(UserId.CURRENT.value, key, value).awaitResponse()
}
