/*
 * Suspends until the availability request for the product code completes, then returns the raw
 * Retrofit response.
 */
package app.api2

import retrofit2.Response
import retrofit2.awaitResponse
import no.syvavex.model.data.product.AvailabilityHolder

suspend fun availabilityCall(productCode: String): Response<AvailabilityHolder> =
    ApiCalls.apiClient.getProductAvailability(productCode).awaitResponse()
