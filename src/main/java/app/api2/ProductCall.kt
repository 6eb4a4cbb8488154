/*
 * Fetches product details, sending the DetailLevel's label string rather than the enum, and
 * returns the raw Retrofit response.
 */
package app.api2

import retrofit2.Response
import retrofit2.awaitResponse
import no.syvavex.model.data.product.Product
import no.syvavex.util.DetailLevel

suspend fun productCall(productId: String, config: DetailLevel): Response<Product> =
    ApiCalls.apiClient.getProductDetails(productId, config.label).awaitResponse()
