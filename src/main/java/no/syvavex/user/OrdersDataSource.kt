/*
 * Loads the order history page by page for the paging library, keyed by a zero-based page number
 * and optionally filtered by order type. Each load builds a QueryOrders with full fields and sends
 * it through VMPServiceHelper, which is fetched from Kodein on every call. A response receiver
 * then hands the orders and the next page key to the paging callback. Loading only goes forward,
 * so loadBefore does nothing.
 */
package no.syvavex.user

import androidx.paging.PageKeyedDataSource
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.calvitro.mobile.lib.commerce.data.order.OrderHistory
import no.syvavex.model.query.QueryOrders
import com.calvitro.mobile.lib.http.utils.RequestUtils
import no.syvavex.hybris.VMPServiceHelper
import no.syvavex.util.Inject.Injector

class OrdersDataSource(val delegate: LoadingInterface, val orderType: String? = null) : PageKeyedDataSource<Int, OrderHistory>() {

    interface LoadingInterface {
        fun onError(error: String)
        fun noOrders(orderType: String?)
    }

    private fun getVmpServiceHelper(): VMPServiceHelper {
        return (Injector.kodein as KodeinAwareBase).kodein.typed.instance(OrdersDataSourceSpecialInstanceTypeReference(), null)
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, OrderHistory>) {
        val queryOrders = QueryOrders()
        queryOrders.currentPage = 0
        queryOrders.pageSize = params.requestedLoadSize

        orderType?.let {
            queryOrders.orderType = it
        }

        queryOrders.fields = "FULL"

        getVmpServiceHelper().getOrders(OrdersDataSourceLoadInitialResponseReceiver(callback, this),
                RequestUtils.generateUniqueRequestId(), queryOrders, null, false, null, null)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, OrderHistory>) {
        // The key is the page to fetch now, and the receiver gets key + 1 as the following key:
        // key 2 requests page 2 and offers 3 next.
        val nextPage = params.key + 1
        val queryOrders = QueryOrders()
        queryOrders.currentPage = params.key
        queryOrders.pageSize = params.requestedLoadSize

        orderType?.let {
            queryOrders.orderType = it
        }
        queryOrders.fields = "FULL"
        getVmpServiceHelper().getOrders(OrdersDataSourceLoadAfterResponseReceiver(nextPage, callback, this),
                RequestUtils.generateUniqueRequestId(), queryOrders, null, false, null, null)
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, OrderHistory>) {
    }
}
