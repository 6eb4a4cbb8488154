package app.viewmodel

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectLoadState(viewModel: ItemsViewModel) {
    val updater = viewModel.loader
    updater.result = updater.key

    // Items are cleared and the page is reset to 0 before refreshing, so stale items are not
    // shown.
    val newState = viewModel.stateFlow.value.copy(items = emptyList(), page = 0)
    viewModel.uiState.value = newState

    updater.refresh()
}
