package app.animation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import no.syvavex.model.data.order.Cart

/**
 * The flow collector CheckoutViewModel.collectState (app/checkout/CollectState.kt) builds; kind 1 is
 * the only kind built. Each collected cart's payment mode goes into the payment screen's
 * selectedPayment state as the option index PaymentMethodAction uses: 1 for "Vipps", else 0 (card).
 */
class StoredPaymentRequest(val state: MutableState<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = if ((value as Cart).paymentMode == "Vipps") 1 else 0
    }
}
