/*
 * Fetches the wish lists for a user id and returns the Retrofit response with its status
 * unchecked.
 */
package app.api2

import app.api2.ApiCalls.apiClient
import no.syvavex.model.ListOfWishLists
import retrofit2.Response
import retrofit2.awaitResponse

suspend fun loadWishLists(userId: String): Response<ListOfWishLists> {
	return apiClient.getWishListsForProduct(userId).awaitResponse()
}
