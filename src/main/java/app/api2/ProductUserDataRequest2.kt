/*
 * Sends the options map for the key and returns the parsed ProductUserData; await throws on a
 * non-2xx status or a null body.
 */
package app.api2

import retrofit2.await
import retrofit2.Call
import no.syvavex.model.data.product.ProductUserData

suspend fun ProductUserDataRequest2(key: String?, options: Map<String, Any?>): ProductUserData {
    val call: Call<ProductUserData> = ApiCalls.apiClient.updateProductReviews(key, options)
    return call.await()
}
