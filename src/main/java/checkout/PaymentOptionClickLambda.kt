package checkout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.cart.CheckoutViewModel
import app.functions.ClickCallback
import no.syvavex.model.data.order.Cart

/**
 * Tap on a payment option of the order screen (OrderUiKt.showPaymentOptions). [kind] is the
 * option's index and becomes [selectedPayment]: 0 the card option, 1 Vipps. The cart's payment is
 * set to match through CheckoutViewModel.updateCart (cart code, payment id, save flag): the card
 * option selects a new card ("") with the cart's save flag (saved unless the cart says otherwise),
 * Vipps selects "Vipps".
 */
class PaymentOptionClickLambda(
    private val viewModel: CheckoutViewModel,
    private val cartState: State<*>,
    private val selectedPayment: MutableState<Int>,
    private val kind: Int,
) : ClickCallback {

    override fun invoke(): Any {
        selectedPayment.value = kind
        val cart = cartState.value as Cart
        if (kind == 1) {
            viewModel.updateCart(cart.code.toString(), "Vipps", false)
        } else {
            viewModel.updateCart(cart.code.toString(), "", cart.paymentSaveCard ?: true)
        }
        return Unit
    }
}
