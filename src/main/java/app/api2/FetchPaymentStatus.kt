/*
 * Calls processOrder with the given parameter map and returns the order payment status response
 * exactly as Retrofit delivers it.
 */
package app.api2

import app.api2.ApiCalls.apiClient
import no.syvavex.model.OrderPaymentStatus
import retrofit2.Response
import retrofit2.awaitResponse

internal class FetchPaymentStatus(
    private val paymentParams: Map<String, Any?>
) {
    suspend operator fun invoke(): Response<OrderPaymentStatus> = apiClient.processOrder(paymentParams).awaitResponse()
}
