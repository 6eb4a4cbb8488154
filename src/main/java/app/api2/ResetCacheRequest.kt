package app.api2

import retrofit2.Response
import retrofit2.awaitResponse
import retrofit2.Call

/**
 * The body is Void, so only the status matters; HTTP error statuses come back in the Response.
 */
suspend fun ResetCacheRequest(key: String?): Response<Void?> {
    val call: Call<Void?> = ApiCalls.apiClient.deleteAddress(key)
    return call.awaitResponse()
}
