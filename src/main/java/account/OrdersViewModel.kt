package account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import no.syvavex.model.data.order.OrderHistory

/**
 * The user's orders as two paged flows, one per order status, each loaded by OrderPagingSource.
 */
class OrdersViewModel : ViewModel() {
    val activeStatus = "ACTIVE"
    val completedStatus = "COMPLETED"
    val activeOrders: Flow<PagingData<OrderHistory>> = orders(activeStatus)
    val completedOrders: Flow<PagingData<OrderHistory>> = orders(completedStatus)

    // The first load asks for one page too: OrderPagingSource's keys are page indexes of this size.
    private fun orders(orderType: String): Flow<PagingData<OrderHistory>> =
        Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) { OrderPagingSource(orderType) }.flow.cachedIn(viewModelScope)
}
