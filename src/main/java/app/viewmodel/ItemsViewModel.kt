/*
 * Keeps the list screen's state in one mutable state flow, exposed read-only, and wires a
 * WatchListRefresher whose handlers are all bound to this view model. Construction launches
 * RefreshTrigger on the view model scope. removeItem rewrites the published items, and loadPage
 * turns a fetch launched on ShopScope into a suspending result.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.ShopScope
import app.checkout.payment.RefresherCallback
import no.syvavex.model.data.product.ProductStatusNotificationsItem
import app.classpath.SwitchLambda
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

class ItemsViewModel : ViewModel() {
    @JvmField val uiState: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState(false, false, emptyList<Any?>(), null, false, null, 0))
    @JvmField val stateFlow: StateFlow<ScreenState> = uiState.asStateFlow()

    /**
     * Declared after uiState and stateFlow because property initializers run in order, and this
     * one reads the initial state's page.
     */
    val loader = WatchListRefresher(
        stateFlow.value.page, SwitchLambda(8, this), PageLoader(this, null), WatchedProductCounter(this, null),
        ErrorStateUpdater(this, null), RefresherCallback(1, this, null)
    )

    init {
        viewModelScope.launch(block = RefreshTrigger(this, null))
    }

    companion object {

        fun removeItem(viewModel: ItemsViewModel, id: String) {
            val state = viewModel.stateFlow
            val updatedItems = state.value.items.toMutableList()
            // Every item is cast to ProductStatusNotificationsItem, so an item of any other type
            // throws. All items whose product code equals id are removed, and an item with a null
            // product never matches. A new state is published even when nothing was removed.
            val list = { item: Any? -> (item as ProductStatusNotificationsItem).product?.code == id }
            updatedItems.removeIf(list)
            val newState: ScreenState = ScreenState.copy(state.value, false, false, updatedItems, null, false, null, 0, 123)
            viewModel.uiState.value = newState
        }

    }

    // Suspends until the launched fetch resumes the continuation with its result.
    suspend fun loadPage(pageNumber: Int): Result<Any?> = suspendCoroutine { cont ->
        ShopScope.INSTANCE.launch(block = WatchedProductsFetcher(null, pageNumber, cont, cont))
    }
}
