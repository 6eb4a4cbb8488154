package app.api2

import app.api.ApiResult
import no.syvavex.model.OrderPaymentStatus

/**
 * Both productId and config reach the client unchanged.
 */
suspend fun orderPaymentStatusCall(productId: String, config: Int): ApiResult<OrderPaymentStatus> =
    ApiCalls.apiClient.getOrderPaymentStatus(productId, config).await()
