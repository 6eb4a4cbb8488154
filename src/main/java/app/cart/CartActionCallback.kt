package app.cart

import kotlin.jvm.internal.Lambda
import no.syvavex.model.data.order.OrderEntry

/**
 * The mobile checkout cart's quantity change (kind 1 is the only kind built): CartScreen passes
 * an entry and its new quantity, which go to CheckoutViewModel.changeEntryQuantity.
 */
class CartActionCallback(
    val viewModel: CheckoutViewModel,
    val kind: Int,
) : Lambda<Unit>(2), (Any, Int) -> Unit {
    override fun invoke(entry: Any, quantity: Int) {
        viewModel.changeEntryQuantity(quantity, entry as OrderEntry)
    }
}
