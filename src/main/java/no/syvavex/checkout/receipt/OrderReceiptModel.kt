/*
 * Fetches an order through the service helper and turns its callback into a suspending result. A
 * response yields its data, which may be null. An error response cancels the waiting call with a
 * Throwable built from the reported error. The scope runs on the IO dispatcher.
 */
package no.syvavex.checkout.receipt

import com.github.salomonbrys.kodein.instance
import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.order.Order
import com.calvitro.mobile.lib.commerce.query.QueryOrder
import com.calvitro.mobile.lib.commerce.response.ResponseReceiver
import com.calvitro.mobile.lib.http.response.Response
import com.calvitro.mobile.lib.http.utils.RequestUtils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

import no.syvavex.hybris.VMPServiceHelper
import no.syvavex.util.Inject.Injector

class OrderReceiptModel : OrderReceiptContract.ModelOps, CoroutineScope {
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.IO

  /**
   * Looked up from the Kodein injector on every read rather than stored.
   */
  val vmpServiceHelper: VMPServiceHelper
    get() = Injector.kodein.instance()

  // Bridges the callback-based service call into a suspending call
  override suspend fun getOrder(queryOrder: QueryOrder): Order? {
    // Suspends until one of the receiver's two callbacks runs, since nothing else resumes it.
    return suspendCancellableCoroutine { cont ->
      vmpServiceHelper.getOrder(
        object : ResponseReceiver<Order> {
          override fun onResponse(response: Response<Order>) {
            cont.resume(response.data)
          }

          override fun onError(response: Response<ErrorList>) {
            // Only the first reported error is used: its subject becomes the message and its type
            // becomes the message of the cause.
            val responseError = response.data.errors[0]
            val causeThrowable = Throwable(responseError.type)
            val throwable = Throwable(responseError.subject, causeThrowable)
            cont.cancel(throwable)
          }
        },
        RequestUtils.generateUniqueRequestId(),
        queryOrder,
        null,
        false,
        null,
        null
      )
    }
  }
}
