package app.api2

import app.api2.ApiCalls.apiClient
import no.syvavex.model.data.user.User
import app.ui.compose2.toMap
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * Fetches a user by their ID.
 *
 * @param defaultPaymentId The ID sent under the "id" key of the request body.
 * @return The [Response] of the request, holding a [User] on success.
 */
suspend fun fetchUserByIdRequest(defaultPaymentId: String): Response<User> {
    // The single "id" entry carries defaultPaymentId, and the reply is read as a User.
    val map = mapOf(Pair("id", defaultPaymentId))
    return apiClient.updateDefaultPayment(map.toMap()).awaitResponse()
}
