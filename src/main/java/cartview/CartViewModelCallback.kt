package cartview

import app.ui.EmptyState
import app.ui.ErrorState
import kotlin.jvm.internal.Lambda

/**
 * The two results of a quantity change made from the gift card page's stepper. CartManager
 * reloads the cart itself after a change that went through, so kind 2 only clears the page's
 * error; any other kind gets the error and shows it, as GiftCardCallback shows a refused add.
 */
class CartViewModelCallback(
    private val viewModel: CartViewModel,
    private val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        viewModel.uiState.value = if (kind == 2) EmptyState.INSTANCE else ErrorState(p1 as Throwable)
        return Unit
    }
}
