/*
 * Maps the model's order result to view calls: receipt, step-out, wrong-password error or
 * showErrorAndGetBack.
 */
package no.syvavex.checkout.confirm

import no.syvavex.model.OrderPaymentStatus
import java.lang.ref.WeakReference

class CheckoutConfirmPresenter(view: CheckoutConfirmContract.ViewOps) : CheckoutConfirmContract.PresenterInterface {

    /**
     * Held weakly so a pending order callback does not keep the view alive; calls are dropped once
     * it is gone.
     */
    private val view: WeakReference<CheckoutConfirmContract.ViewOps> = WeakReference(view)
    private val model: CheckoutConfirmContract.ModelOps = CheckoutConfirmModel()

    override fun placeOrder(cartId: String, password: String, thirdPartyApp: Boolean, redirectUrl: String) {
        model.placeOrder(cartId, password, thirdPartyApp, redirectUrl, fun(orderStatus: OrderPaymentStatus?, exception: Exception?) {
            orderStatus?.apply {
                // An uncompleted status with no terminalUrl does nothing. The error branch is
                // skipped because apply returns the non-null status.
                if(completed) view.get()?.openReceipt(this)
                else terminalUrl?.let { view.get()?.openStepOut(this) }
            } ?: when {
                // A wrong password is recognised only by this text in the message. A null
                // exception falls through to an empty message.
                exception?.localizedMessage?.contains("Feil passord") == true -> view.get()?.showWrongPassordError(exception?.localizedMessage!!)
                else -> view.get()?.showErrorAndGetBack(exception?.localizedMessage.orEmpty())
            }
        })
    }
}
