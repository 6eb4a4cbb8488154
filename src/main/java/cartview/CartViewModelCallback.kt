package cartview

import app.cart.ui2.CartViewModel
import kotlin.jvm.internal.Lambda

/**
 * The two results of a quantity change made from the cart screen, as CartViewModel.updateQuantity
 * handles its own: kind 2 gets the modification and reloads the cart; any other kind gets the
 * error, ends loading and stores the error, keeping the last cart.
 */
class CartViewModelCallback(
    private val viewModel: CartViewModel,
    private val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            2 -> viewModel.loadCart()
            else -> {
                viewModel.cartState.loading.value = false
                viewModel.cartState.error.value = p1 as Throwable
            }
        }
        return Unit
    }
}
