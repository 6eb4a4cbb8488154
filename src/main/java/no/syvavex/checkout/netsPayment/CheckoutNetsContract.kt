/*
 * Presenter and model contracts: each processes an order by guid, reports a status or an exception
 * through a callback, and can cancel.
 */
package no.syvavex.checkout.netsPayment

import no.syvavex.model.OrderPaymentStatus

interface CheckoutNetsContract {

    interface PresenterInterface {
        fun requestProcessOrder(guid: String, f: (OrderPaymentStatus?, Exception?) -> Unit)
        fun cancel()
    }

    interface ModelOps {
        fun processOrder(guid: String, f: (OrderPaymentStatus?, Exception?) -> Unit)
        fun cancel()
    }
}
