package app.api2

import pg.o0_2

/**
 * The cast throws ClassCastException if searchStores yields anything but o0_2.
 */
suspend fun StoreListRequest(key: String): o0_2 {
    return ApiCalls.apiClient.searchStores(key).await() as o0_2
}
