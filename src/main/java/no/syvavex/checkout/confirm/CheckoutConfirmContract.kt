/*
 * Declares the order-confirmation roles: a presenter entry point, the view callbacks it drives,
 * and a model that places the order and reports the result or an exception through one callback.
 */
package no.syvavex.checkout.confirm

import no.syvavex.model.OrderPaymentStatus

interface CheckoutConfirmContract {
    interface PresenterInterface {
        fun placeOrder(cartId: String, password: String, thirdPartyApp: Boolean = false, redirectUrl: String = "")
    }

    interface ViewOps {
        fun openStepOut(orderStatus: OrderPaymentStatus)
        fun openReceipt(orderStatus: OrderPaymentStatus)
        fun showWrongPassordError(message: String)
        fun showErrorAndGetBack(message: String)
    }

    interface ModelOps {
        fun placeOrder(cartId: String,
                       password: String,
                       thirdPartyApp: Boolean = false,
                       redirectUrl: String = "",
                       f: (OrderPaymentStatus?, Exception?) -> Unit)
    }
}
