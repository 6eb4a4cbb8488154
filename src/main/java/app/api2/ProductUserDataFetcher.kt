package app.api2

import retrofit2.Call
import no.syvavex.model.data.product.ProductUserData
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * Returns the raw Response; the caller checks its status.
 */
suspend fun ApiCalls.productUserDataFetcher(productName: String) : Response<ProductUserData> {
    val call: Call<ProductUserData> = ApiCalls.apiClient.addProductNotification(productName)
    return call.awaitResponse()
}
