package app.api2

import no.syvavex.model.Town

/**
 * Fetches the Town for key, suspending until the call completes.
 */
suspend fun TownRequest(key: String): Town {
    return ApiCalls.apiClient.getTown(key).await()
}
