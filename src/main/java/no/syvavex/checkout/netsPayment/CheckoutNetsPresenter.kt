/*
 * Forwards order processing and cancel to its own model, relaying each result to the caller.
 */
package no.syvavex.checkout.netsPayment

import no.syvavex.model.OrderPaymentStatus

class CheckoutNetsPresenter: CheckoutNetsContract.PresenterInterface {
    private val model : CheckoutNetsContract.ModelOps = CheckoutNetsModel()

    override fun requestProcessOrder(guid: String, f: (OrderPaymentStatus?, Exception?) -> Unit) {
        model.processOrder(guid) { orderPaymentStatus, e  ->
            if(orderPaymentStatus != null) f(orderPaymentStatus, null)
            else f(null, e)
        }
    }

    override fun cancel() = model.cancel()
}
