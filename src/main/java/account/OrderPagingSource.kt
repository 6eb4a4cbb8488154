/*
 * Pages the order history of one order type for the Paging library, keyed by zero-based page
 * index. Each load turns the callback-based RefreshScope.submitOrdersRequest into a suspending
 * call. It then derives the neighbouring keys from the returned total page count. Failures and
 * missing data become LoadResult.Error rather than thrown exceptions.
 */
package account

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api2.RefreshScope
import sg.LoggerHolder
import no.syvavex.model.data.order.OrderHistory
import no.syvavex.model.data.order.OrderHistoryList
import no.syvavex.model.query.QueryOrders
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class OrderPagingSource(
    val orderType: String,
) : PagingSource<Int, OrderHistory>() {

    /**
     * Allows the same page key to be loaded again within one generation instead of Paging
     * rejecting it.
     */
    override val keyReuseSupported = true

    override fun getRefreshKey(state: PagingState<Int, OrderHistory>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val closestPageToPosition = state.closestPageToPosition(anchorPosition)
            // Recovers the anchor's page from a neighbour's key, so prevKey 2 gives 3. The first
            // page has no prevKey and uses nextKey 1 - 1 = 0.
            closestPageToPosition?.prevKey?.plus(1) ?: closestPageToPosition?.nextKey?.minus(1)
        }
    }


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderHistory> {
        return try {
            // A null key marks the initial load, which starts at page 0.
            val currentPage = params.key ?: 0
            val query = QueryOrders().apply {
                this.currentPage = currentPage
                // The pager asks for the same size on every load, so page indexes line up.
                pageSize = params.loadSize
                this.orderType = this@OrderPagingSource.orderType
                this.fields = "FULL"
            }
            // Suspends until the request calls back. The error callback resumes with an exception
            // that the catch below turns into LoadResult.Error.
            val orderHistoryList = suspendCoroutine<OrderHistoryList> { continuation ->
               RefreshScope.submitOrdersRequest(
                   query,
                   { continuation.resume(it) },
                   { continuation.resumeWithException(Exception(it.toString())) })
            }

            val orders = orderHistoryList.orders
            val totalPages = orderHistoryList.pagination.totalPages?.toInt()
            if (orders != null && totalPages != null) {
                val prevKey = if (currentPage == 0) null else currentPage - 1
                // With totalPages 3, page 0 gets keys null and 1, and page 2 gets 1 and null. A
                // totalPages of 0 makes page 0 the last page too.
                val nextKey = if (currentPage >= totalPages - 1) null else currentPage + 1
                LoadResult.Page(orders, prevKey, nextKey)
            } else {
                LoadResult.Error(Exception("No orders found"))
            }

        } catch (e: Exception) {
            LoggerHolder.logger.info()
            LoadResult.Error(e)
        }
    }

}
