package app.api2

import app.api2.ApiCalls.apiClient
import no.syvavex.model.data.user.User
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * Fetches the information of the current user.
 *
 * @return The [Response] of the request, holding a [User] on success.
 */
suspend fun fetchUserRequest(): Response<User> {
    // Send the API request
    return apiClient.getUser().awaitResponse()
}
