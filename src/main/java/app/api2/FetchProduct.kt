/*
 * Suspends until the getBagProducts call completes and returns the raw Response<Product>,
 * unchecked.
 */
package app.api2

import no.syvavex.model.data.product.Product
import retrofit2.Response
import retrofit2.awaitResponse

suspend fun fetchProduct(): Response<Product> {
    return ApiCalls.apiClient.getBagProducts().awaitResponse()
}
