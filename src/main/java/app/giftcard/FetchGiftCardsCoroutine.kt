package app.giftcard

import app.api2.fetchProductCoroutine
import app.ui.ErrorState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import no.syvavex.model.data.product.Product

/**
 * Coroutine body of [GiftCardViewModel.fetchGiftCards]: loads the gift card product for the code
 * ("egavekort" or "gavekort") and publishes it in productCode, which the screen reads as
 * productFlow. A failure goes to uiState as an ErrorState with the first error message.
 */
class FetchGiftCardsCoroutine(
    completion: Continuation<*>?,
    private val code: String,
    private val viewModel: GiftCardViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fetchProductCoroutine(
            code,
            { product -> viewModel.productCode.value = product; viewModel.giftCards.value = listOf(product as Product) },
            { error -> viewModel.uiState.value = ErrorState(error.throwableFromFirstErrorMessage) }
        )
    }
}
