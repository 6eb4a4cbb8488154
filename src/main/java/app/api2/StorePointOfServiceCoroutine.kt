/*
 * Fetches one store by id, passing the fixed value "FULL" as the second argument. The unchecked
 * Retrofit Response is returned to the caller.
 */
package app.api2

import app.api2.ApiCalls.apiClient
import no.syvavex.model.data.store.PointOfService
import retrofit2.Response
import retrofit2.awaitResponse

suspend fun storePointOfService(storeId: String?): Response<PointOfService> {
    val call = apiClient.getStore(storeId, "FULL");
    return call.awaitResponse()
}
