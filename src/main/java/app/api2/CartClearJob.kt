/*
 * Awaits the client's status() call and returns its nullable body; HTTP errors throw.
 */
package app.api2

import retrofit2.Call
import retrofit2.await

suspend fun cartClearJob(): Void? {
    val call: Call<Void?> = ApiCalls.apiClient.status()
    return call.await()
}
