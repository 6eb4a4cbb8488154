package app.api2

import retrofit2.await
import retrofit2.Call

/**
 * Void has no instances, so the result is always null.
 */
suspend fun ClearStoreCacheRequest(key: String): Void? {
    val call: Call<Void?> = ApiCalls.apiClient.deletePaymentDetails(key)
    return call.await()
}
