/*
 * Performs the payment-details request and suspends until Retrofit delivers the full Response,
 * leaving status checks to the caller.
 */
package app.api2

import no.syvavex.model.PaymentDetailsResponse
import retrofit2.Response
import retrofit2.awaitResponse

suspend fun fetchPaymentDetails(): Response<PaymentDetailsResponse> {
    return ApiCalls.apiClient.getPaymentDetails().awaitResponse()
}
