package app.checkout.payment

import app.cart.Route
import app.cart.ui2.ReadyState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The mobile checkout's merged flow-collector lambda class (three captures, kind), the same merged
 * class as androidx.compose.ui.platform.StateCollector.
 * Kind 3 (FetchRollouts: view model, doLogin, onReceiptClick) collects the receipts state: ReadyState
 * (the payment page was handed to an outside app) runs onReceiptClick.
 * Kind 4 (LoadPayment: onReceiptClick, the screen's state, context) collects the payment start's
 * status (cardId): a status takes the checkout to the terminal route, whose payment page shows it.
 */
class StateCollector(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> if (value is ReadyState) (third as () -> Any?).invoke()
            else -> if (value != null) (first as (Any?) -> Any?).invoke(Route.TERMINAL)
        }
    }
}
