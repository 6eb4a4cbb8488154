package app.api2

import app.api.ApiResult
import no.syvavex.model.data.product.AvailabilityHolder

/**
 * Suspends until the request completes and returns its ApiResult.
 */
suspend fun availabilityCall(productCode: String): ApiResult<AvailabilityHolder> =
    ApiCalls.apiClient.getProductAvailability(productCode).await()
