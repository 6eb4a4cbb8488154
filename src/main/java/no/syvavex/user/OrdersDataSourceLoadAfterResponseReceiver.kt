/*
 * Turns one later page of orders into a paging result and ends the list when the page just loaded
 * was the last one.
 */
package no.syvavex.user

import androidx.paging.PageKeyedDataSource
import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.order.OrderHistory
import com.calvitro.mobile.lib.commerce.data.order.OrderHistoryList
import com.calvitro.mobile.lib.commerce.response.ResponseReceiver
import com.calvitro.mobile.lib.http.response.Response
import timber.log.Timber

class OrdersDataSourceLoadAfterResponseReceiver(private val nextPage: Int, private val callback: PageKeyedDataSource.LoadCallback<Int, OrderHistory>, private val source: OrdersDataSource) : ResponseReceiver<OrderHistoryList> {

    override fun onResponse(response: Response<OrderHistoryList>) {
        val orderHistoryList: List<OrderHistory>? = response.data.orders
        // A null order list reaches neither branch, so the callback is not invoked for that page.
        // If totalPages is missing, paging continues with nextPage. With 3 total pages, loading
        // key 2 gives nextPage 3, which equals the total, so null ends paging after pages 0, 1 and
        // 2.
        orderHistoryList?.let { orderHistory ->
            response.data.pagination.totalPages?.let { totalPage ->
                // No further page once the last page has been reached
                if (nextPage == totalPage.toInt()) {
                    callback.onResult(orderHistory, null)
                } else {
                    callback.onResult(orderHistory, nextPage)
                }
            } ?: callback.onResult(orderHistory, nextPage)
        }
    }

    override fun onError(response: Response<ErrorList>) {
        Timber.e("Oh no! Something went wrong!")
        // As on the first page: the delegate shows the first error's message.
        source.delegate.onError(response.data?.errors?.firstOrNull()?.message ?: "")
    }
}
