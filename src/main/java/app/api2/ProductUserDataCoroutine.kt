/*
 * Sends a request to delete the notification for a product code. The Retrofit Response is returned
 * whatever its status.
 */
package app.api2

import app.api2.ApiCalls.apiClient
import no.syvavex.model.data.product.ProductUserData
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * awaitResponse resumes with any HTTP response, including error codes, and throws only when the
 * call itself fails.
 */
suspend fun productUserData(productCode: String?): Response<ProductUserData> {
    val call = apiClient.deleteProductNotification(productCode);
    return call.awaitResponse()
}
