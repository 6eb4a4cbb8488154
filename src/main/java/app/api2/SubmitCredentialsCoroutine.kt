/*
 * Sends the username and password through setPointOfService and returns the response; callers must
 * check its status.
 */
package app.api2

import retrofit2.Response
import retrofit2.awaitResponse

suspend fun submitCredentialsCoroutine(username: String, password: String): Response<Void> {
    return ApiCalls.apiClient.setPointOfService(username, password).awaitResponse()
}
