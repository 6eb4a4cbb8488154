/*
 * Fetches the Town for the key and returns the raw Response, so the caller must check its status.
 */
package app.api2

import retrofit2.Response
import retrofit2.awaitResponse
import retrofit2.Call
import no.syvavex.model.Town

suspend fun TownRequest(key: String): Response<Town> {
    val call: Call<Town> = ApiCalls.apiClient.getTown(key)
    return call.awaitResponse()
}
