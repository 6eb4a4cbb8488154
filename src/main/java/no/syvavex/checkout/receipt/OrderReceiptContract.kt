/*
 * Splits order lookup into a suspending model fetch, a presenter that hands the found order to a
 * callback, and a view that shows loading and errors.
 */
package no.syvavex.checkout.receipt

import com.calvitro.mobile.lib.commerce.data.order.Order
import com.calvitro.mobile.lib.commerce.query.QueryOrder

interface OrderReceiptContract {
  interface ModelOps {
    suspend fun getOrder(queryOrder: QueryOrder): Order?
  }
  interface PresenterInterface  {
    fun getOrder(queryOrder: QueryOrder, block: (Order) -> Unit)
  }
  interface ViewOps {
    fun showLoading(isLoading: Boolean)
    fun showError(throwable: Throwable)
  }
}
