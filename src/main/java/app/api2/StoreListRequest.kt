package app.api2

import no.syvavex.model.data.store.StoreList
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * Returns the raw Response; the caller checks its status.
 */
suspend fun StoreListRequest(key: String?): Response<StoreList> {
    return ApiCalls.apiClient.searchStores(key).awaitResponse()
}
