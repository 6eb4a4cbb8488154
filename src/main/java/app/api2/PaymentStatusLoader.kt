/*
 * Posts the query map through createOrder and returns the raw Retrofit Response.
 */
package app.api2

import retrofit2.awaitResponse

internal suspend fun loadPaymentStatus(searchQueryMap: Map<String, Any?>) =
    ApiCalls.apiClient.createOrder(searchQueryMap).awaitResponse()
