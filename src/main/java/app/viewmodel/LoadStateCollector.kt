/*
 * Restarts the list: the loader's result is reset to its key, the published items are emptied, and
 * only then is refresh called. LoadStateCollector wraps this as a suspend function of the scope.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun CoroutineScope.collectLoadState(viewModel: ItemsViewModel) {
    val updater = viewModel.loader
    updater.result = updater.key

    val newState = ScreenState.copy(viewModel.stateFlow.value, false, false, emptyList<Any?>(), null, false, null, 0, 59)
    viewModel.uiState.value = newState

    updater.refresh()
}

/** Runs [collectLoadState] for the view model: the list starts again from its first page. */
class LoadStateCollector(
    private val viewModel: ItemsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.collectLoadState(viewModel)
}
