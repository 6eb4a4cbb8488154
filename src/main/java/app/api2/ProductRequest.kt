/*
 * Fetches a product by barcode and returns the raw Retrofit response; exceptions propagate.
 */
package app.api2

import retrofit2.awaitResponse

suspend fun productRequest(productId: String) = ApiCalls.apiClient.getProductByBarcode(productId).awaitResponse()
