/*
 * Awaits addProductNotification for productName and returns the ProductUserData body; HTTP errors
 * throw.
 */
package app.api2

import retrofit2.Call
import no.syvavex.model.data.product.ProductUserData
import retrofit2.await

suspend fun productUserDataFetcher(productName: String) : ProductUserData {
    val call: Call<ProductUserData> = ApiCalls.apiClient.addProductNotification(productName)
    return call.await()
}
