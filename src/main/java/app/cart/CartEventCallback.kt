package app.cart

import kotlin.jvm.internal.Lambda

/**
 * The mobile checkout cart's refresh (kind 1 is the only kind built): CartScreen calls it once
 * when it enters composition, and the view model reloads the cart.
 */
class CartEventCallback(
    val viewModel: CheckoutViewModel,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        viewModel.refreshCart()
    }
}
