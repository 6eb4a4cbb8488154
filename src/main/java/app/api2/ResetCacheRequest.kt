package app.api2

/**
 * Void has no instances, so the result is always null; only completion matters.
 */
suspend fun ResetCacheRequest(key: String): Void? {
    return ApiCalls.apiClient.deleteAddress(key).await()
}
