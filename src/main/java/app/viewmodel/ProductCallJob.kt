package app.viewmodel

import app.api2.productUserData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Turns off the back-in-stock notification for [productCode]; once the server has accepted it the
 * item under [itemId] leaves the list. The screen stops showing the refresh indicator either way.
 */
class ProductCallJob(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val productCode: String,
    private val viewModel: ItemsViewModel,
    private val itemId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = productUserData(productCode)
            if (response.isSuccessful) {
                ItemsViewModel.removeItem(viewModel, itemId)
            } else {
                viewModel.uiState.value = ScreenState.copy(viewModel.stateFlow.value, false, false, null, response.message(), false, null, 0, 119)
            }
        } catch (e: Exception) {
            viewModel.uiState.value = ScreenState.copy(viewModel.stateFlow.value, false, false, null, e.localizedMessage, false, null, 0, 119)
        }
        // Mask 126 keeps everything except isModifying.
        viewModel.uiState.value = ScreenState.copy(viewModel.stateFlow.value, false, false, null, null, false, null, 0, 126)
    }
}
