/*
 * Suspends until the order payment status request completes and returns the Retrofit response
 * unchanged, error statuses included.
 */
package app.api2

import retrofit2.Response
import retrofit2.awaitResponse
import no.syvavex.model.OrderPaymentStatus

suspend fun orderPaymentStatusCall(productId: String, config: Int): Response<OrderPaymentStatus> =
    ApiCalls.apiClient.getOrderPaymentStatus(productId, config).awaitResponse()
