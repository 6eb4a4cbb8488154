package app.api2

import retrofit2.await
import retrofit2.Call

/**
 * Void has no instances, so the result is always null; only completion matters.
 */
suspend fun ResetCacheRequest(key: String): Void? {
    val call: Call<Void?> = ApiCalls.apiClient.deleteAddress(key)
    return call.await()
}
