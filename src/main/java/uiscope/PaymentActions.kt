package uiscope

import app.api2.cartCallWithWaitingRoom
import app.api2.paymentDetailsCall
import kotlinx.coroutines.launch
import no.syvavex.model.ErrorResponse
import no.syvavex.model.data.order.PaymentDetails
import no.syvavex.model.query.QueryPayment

/**
 * Loads the signed-in user's saved cards (GET user/paymentdetails) with the view's loader shown
 * meanwhile. A failure also goes to the view's onError.
 */
fun WeakViewScopeHolder.loadCards(onSuccess: (List<PaymentDetails>?) -> Unit, onError: (ErrorResponse) -> Unit) {
    viewRef.get()?.onActiveChanged(true)
    launch {
        paymentDetailsCall({ cards ->
            viewRef.get()?.onActiveChanged(false)
            onSuccess(cards)
        }, { error ->
            viewRef.get()?.onActiveChanged(false)
            dispatchError(error.exceptionFromFirstErrorMessage)
            onError(error)
        })
    }
}

/**
 * Sets the cart's payment from the query (see SavePaymentCoroutine).
 */
fun WeakViewScopeHolder.savePayment(query: QueryPayment) {
    launch(block = SavePaymentCoroutine(this, null, null, query, null))
}

/**
 * Takes the gift card off the current cart (DELETE users/current/carts/{cart}/giftcard), then runs
 * [onRemoved]. A failure goes to the view's onError instead.
 */
fun WeakViewScopeHolder.removeGiftCard(onRemoved: () -> Unit) {
    launch {
        cartCallWithWaitingRoom(onRemoved) { error -> dispatchError(error.exceptionFromFirstErrorMessage) }
    }
}
