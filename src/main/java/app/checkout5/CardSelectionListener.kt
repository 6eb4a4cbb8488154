package app.checkout5

import android.os.Bundle
import app.cart.ui2.IdleState
import app.functions.TwoArgFunction
import no.syvavex.cart.CartActivity
import no.syvavex.model.OrderPaymentStatus
import no.syvavex.model.data.order.PaymentDetails
import no.syvavex.model.query.QueryPayment
import uiscope.WeakViewScopeHolder
import kotlinx.coroutines.launch
import uiscope.SavePaymentCoroutine

/**
 * Two callbacks of the payment confirmation screen, chosen by kind.
 * Kind 0 takes the card picked on CardSelectFragment (fragment result "ARG_SELECTED_CARD", the card
 * under "selectedCard"): it becomes the cart's payment, saved for later use when it is the new-card
 * entry (id ""), and the card row shows it, and again from the cart once it is saved.
 * Kind 1 takes the outcome of processing the order of a cart link: a finished order opens the
 * receipt, a cancelled one or a failure (no status, its error in p2) reloads the summary, which
 * leaves the loader. Either way the cart link state goes back to idle
 * so it is not processed again.
 */
class CardSelectionListener(private val fragment: PayConfirmFragment, private val kind: Int) : TwoArgFunction {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val card = (p2 as Bundle).get("selectedCard") as PaymentDetails?
                val query = QueryPayment()
                query.paymentDetailsId = card?.id
                query.saveCard = card?.id == ""
                // Once saved, the summary is read again, so that a cart read before the choice doesn't show the card it replaced.
                val presenter = fragment.getPresenter() as WeakViewScopeHolder
                presenter.launch(block = SavePaymentCoroutine(presenter, { fragment.loadOrderSummary() }, null, query, null))
                fragment.showCard(card)
            }
            else -> {
                val status = p1 as OrderPaymentStatus?
                if (status != null && !status.cancelled) {
                    fragment.showOrderConfirmation(status)
                }
                if (status == null || status.cancelled) {
                    fragment.loadOrderSummary()
                }
                (fragment.activity as CartActivity?)?.cartIdState?.value = IdleState.INSTANCE
            }
        }
        return Unit
    }
}
