/*
 * Sends a delete request for the wish list with the given id and suspends until the response
 * arrives.
 */
package app.api2

import app.api2.ApiCalls.apiClient
import retrofit2.Response
import retrofit2.awaitResponse

internal class DiscardById(
    private val id: String
) {
    suspend operator fun invoke(): Response<Void> =
        apiClient.deleteWishList(id).awaitResponse()
}
