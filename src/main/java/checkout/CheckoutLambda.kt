package checkout

import androidx.compose.runtime.State
import app.cart.CheckoutViewModel
import app.functions.OneArgFunction
import no.syvavex.model.data.order.Cart
import no.syvavex.model.data.product.Product

/**
 * Callbacks of the order screen (OrderUiKt), chosen by [kind]; [state] holds the cart for kinds 0
 * and 1 and the plastic bag product for kind 2.
 * Kind 0: the "Lagre kort" checkbox changed; the cart keeps a new card ("") with the new save flag.
 * Kind 1: the plastic bag quantity changed to the given number (0 removes the entry).
 * Kind 2: a plastic bag is added to the cart.
 */
class CheckoutLambda(
    private val viewModel: CheckoutViewModel,
    private val state: State<*>,
    private val kind: Int,
) : OneArgFunction {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> viewModel.updateCart((state.value as Cart).code.toString(), "", p1 as Boolean)
            1 -> viewModel.changeEntryQuantity((p1 as Number).toInt(), (state.value as Cart).plasticBagsEntry)
            else -> viewModel.addToCart(state.value as Product)
        }
        return Unit
    }
}
