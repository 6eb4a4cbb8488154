package app.api2

/**
 * Void has no instances, so the result is always null.
 */
suspend fun ClearStoreCacheRequest(key: String): Void? {
    return ApiCalls.apiClient.deletePaymentDetails(key).await()
}
