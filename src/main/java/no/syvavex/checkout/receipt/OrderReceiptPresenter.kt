package no.syvavex.checkout.receipt

import com.calvitro.mobile.lib.commerce.data.order.Order
import com.calvitro.mobile.lib.commerce.query.QueryOrder

import java.lang.ref.WeakReference

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the lookup on the main dispatcher and switches to IO only for the model call. Loading is
 * shown around the fetch, and a thrown error goes to failed.
 */
class OrderReceiptPresenter(
  view: OrderReceiptContract.ViewOps
) : OrderReceiptContract.PresenterInterface, CoroutineScope {
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main

  private val model: OrderReceiptContract.ModelOps = OrderReceiptModel()
  /**
   * Held weakly, so each view call is skipped once the view is gone.
   */
  private val view = WeakReference<OrderReceiptContract.ViewOps>(view)

  override fun getOrder(queryOrder: QueryOrder, block: (Order) -> Unit) {
    launch {
      try {
        view.get()?.showLoading(true)
        val result =  withContext(Dispatchers.IO) { model.getOrder(queryOrder) }
        view.get()?.showLoading(false)
        // A null order ends silently, with no callback and no error.
        if (result != null) block(result)
      } catch (e: Throwable) {
        failed(e)
      }
    }
  }

  fun failed(e: Throwable) {
    view.get()?.showLoading(false)
    view.get()?.showError(e)
  }
}
