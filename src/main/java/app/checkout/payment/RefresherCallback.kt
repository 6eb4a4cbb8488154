package app.checkout.payment

import app.viewmodel.ItemsViewModel
import app.viewmodel.ScreenState
import kotlin.coroutines.Continuation
import no.syvavex.model.data.product.WatchedProductsPage

/**
 * The watch list's page result (kind 1): the loaded notifications are appended to the screen
 * state together with the next page number and the page's pagination; the list has reached its
 * end when a page brings no items.
 */
class RefresherCallback(
    val kind: Int,
    private val viewModel: ItemsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (WatchedProductsPage, Int) -> Unit {
    override suspend fun invoke(page: WatchedProductsPage, nextPage: Int) {
        val state = viewModel.stateFlow.value
        // Mask 11 keeps isModifying, isLoading and error.
        viewModel.uiState.value = ScreenState.copy(
            state, false, false, state.items + page.productStatusNotifications, null,
            page.productStatusNotifications.isEmpty(), page.pagination, nextPage, 11
        )
    }
}
