/*
 * Calls updateWishList with id and folder, returning the awaited Retrofit response.
 */
package app.api2

import app.api2.ApiCalls.apiClient
import retrofit2.awaitResponse

suspend fun twoStringVoidRequest(
    id: String,
    folder: String
) = apiClient.updateWishList(id, folder).awaitResponse()
