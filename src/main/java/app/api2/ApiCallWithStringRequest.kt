/*
 * Deletes the wish list by id, returning the awaited Retrofit response.
 */
package app.api2

import app.api2.ApiCalls.apiClient
import retrofit2.awaitResponse

suspend fun apiCallWithStringRequest(
    id: String
) = apiClient.deleteWishList(id).awaitResponse()
