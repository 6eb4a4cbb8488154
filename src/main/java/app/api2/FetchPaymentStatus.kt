package app.api2

import no.syvavex.model.OrderPaymentStatus
import retrofit2.Response
import retrofit2.await

internal class FetchPaymentStatus(
    private val paymentParams: Map<String, String>
) {
    /**
     * The payment params map is handed to processOrder as given.
     */
    suspend operator fun invoke(): Response<OrderPaymentStatus> = apiClient.processOrder(paymentParams).await()
}
