/*
 * Delivers the first page of orders to the paging library, or tells the delegate there are none.
 */
package no.syvavex.user

import androidx.paging.PageKeyedDataSource
import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.order.OrderHistory
import com.calvitro.mobile.lib.commerce.data.order.OrderHistoryList
import com.calvitro.mobile.lib.commerce.response.ResponseReceiver
import com.calvitro.mobile.lib.http.response.Response
import timber.log.Timber

class OrdersDataSourceLoadInitialResponseReceiver(private val callback: PageKeyedDataSource.LoadInitialCallback<Int, OrderHistory>, private val source: OrdersDataSource) : ResponseReceiver<OrderHistoryList> {
    override fun onResponse(response: Response<OrderHistoryList>) {
        val totalCount: Int = response.data.pagination.totalResults.toInt()
        // The first page sits at position 0, with totalResults as the full count, no previous key
        // and 1 as the next key. Only a null list goes to noOrders; an empty list is still passed
        // to onResult.
        response.data.orders?.let { orderHistory ->
            callback.onResult(orderHistory, 0, totalCount, null, 1)
        } ?: source.delegate.noOrders(source.orderType)
    }

    override fun onError(response: Response<ErrorList>) {
        Timber.e("Oh no! Something went wrong!")
        val e = response.data?.errors?.firstOrNull()
        source.delegate.onError(e?.message ?: "")
    }
}
