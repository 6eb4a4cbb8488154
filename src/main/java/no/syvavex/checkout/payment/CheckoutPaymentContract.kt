/*
 * Declares the contracts for the checkout payment step. A presenter that implements
 * PresenterInterface calls the suspending ModelOps functions for gift card and payment requests.
 * It reports failures through PresenterOps and drives the screen through ViewOps.
 */
package no.syvavex.checkout.payment

import android.view.View

import com.calvitro.mobile.lib.commerce.data.order.PaymentDetails
import com.calvitro.mobile.lib.commerce.data.product.Price
import no.syvavex.model.query.QueryPayment
import no.syvavex.model.query.QueryPayments

interface CheckoutPaymentContract {
    /**
     * In the shown model each function suspends until the server answers, and a server error
     * reaches the caller as a thrown exception.
     */
    interface ModelOps {
        suspend fun getGiftCardBalance(giftCardNumber: String, giftCardPin: String): Price
        suspend fun setGiftCardToCart(giftCardNumber: String, giftCardPin: String)
        suspend fun removeGiftCardFromCart()
        suspend fun updateCartPayment(queryPayment: QueryPayment)
        suspend fun getUserPaymentDetailsList(queryPayments: QueryPayments): List<PaymentDetails>

    }

    interface PresenterOps {
        fun giftCardPinOrNumError(throwable: Throwable)
        fun failed(throwable: Throwable)
    }

    interface ViewOps {
        fun showErrorMessage(throwable: Throwable)
        fun showGiftCardError(throwable: Throwable)
        /**
         * With the defaults, a bare call passes no views, leaves controls enabled and turns the
         * loading state off.
         */
        fun manageViewsWhenLoading(viewsToDisable: List<View>? = null, setEnabled: Boolean = true, setLoading: Boolean = false)
    }

    interface PresenterInterface {
        /**
         * The views in viewsToDisable are the controls to disable while the request runs. It is
         * optional here but has to be passed in the other four methods, and block is required only
         * for the balance query.
         */
        fun giftCardBalance(giftCardNumber: String, giftCardPin: String, viewsToDisable: List<View>? = null, block: (Price) -> Unit)
        fun addGiftCard(giftCardNumber: String, giftCardPin: String, viewsToDisable: List<View>?, block: (() -> Unit)? = null)
        fun removeGiftCard(viewsToDisable: List<View>?, block: (() -> Unit)? = null)
        fun updatePayment(queryPayment: QueryPayment, viewsToDisable: List<View>?, block: (() -> Unit)? = null)
        fun requestCards(queryPayments: QueryPayments, viewsToDisable: List<View>?, block: ((List<PaymentDetails>) -> Unit)? = null)
    }
}
