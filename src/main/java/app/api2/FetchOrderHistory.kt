/*
 * Fetches a user's order history. It passes the raw user id value and the query converted by toMap
 * into a parameter map, and returns the Retrofit response unchanged.
 */
package app.api2

import app.api2.ApiCalls.apiClient
import app.ui.compose2.toMap
import no.syvavex.model.data.order.OrderHistoryList
import no.syvavex.model.query.QueryOrders
import no.syvavex.model.query.UserId
import retrofit2.Response
import retrofit2.awaitResponse

internal class FetchOrderHistory(
    private val userId: UserId,
    private val query: QueryOrders
) {
    suspend operator fun invoke(): Response<OrderHistoryList> =
        apiClient.getOrderHistory(userId.value, query.toMap()).awaitResponse()
}
