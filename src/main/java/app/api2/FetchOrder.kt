/*
 * Fetches one order by id and suspends until the full Retrofit response, with its status and body,
 * is available.
 */
package app.api2

import app.api2.ApiCalls.apiClient
import no.syvavex.model.OrderV3
import retrofit2.Response
import retrofit2.awaitResponse

internal class FetchOrder(
    private val orderId: String
) {
    suspend operator fun invoke(): Response<OrderV3> = apiClient.getOrderV3(orderId).awaitResponse()
}
