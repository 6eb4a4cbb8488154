package app.collect

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.NavHostFragment
import app.camera2.AutoHideTimer
import app.store.ui.AutoCompleteListState
import app.store.ui.ErrorState
import app.store.ui.FavoriteStoreState
import app.store.ui.LoadingState
import app.store.ui.StoresListState
import kotlinx.coroutines.flow.FlowCollector
import no.syvavex.store.StoreSearchFragment
import no.syvavex.store.StoreSearchFragmentResult

/**
 * The flow collector the lowered collect calls build: kind picks what an emitted value does with
 * target and extra. Kind 7 (the mobile checkout screen's order events, CameraPermissionRequester)
 * puts the value into the screen's state and shows the panel of the AutoHideTimer, which hides it
 * again after its countdown. Kind 9 (StoreSearchLauncher) shows a state of the store search
 * (target, its view extra). Kinds 2 and 3 (FlowOperator) and 8 (StockOnStoreLauncher) belong to
 * files outside MainActivity's cone and are not written yet.
 */
class DispatchCollector(
    val target: Any?,
    val kind: Int,
    val extra: Any?,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> {
                (target as MutableState<Any?>).value = value
                (extra as AutoHideTimer).show()
            }
            9 -> with(target as StoreSearchFragment) {
                val action = value
                val view = extra as View
                when (action) {
                    is StoresListState -> {
                        val list = action.storesSearchPage?.stores
                        // A page without stores shows the no-result state; otherwise the stores go
                        // to the list and the map.
                        if (list.isNullOrEmpty()) {
                            setStoresInfoVisible(false)
                            setSearchState(2)
                            storesAdapter.initList()
                        } else {
                            requireActivity().runOnUiThread(
                                StoreSearchFragmentResult(
                                    this,
                                    view,
                                    list
                                )
                            )
                        }
                    }
                    is LoadingState -> {
                        setStoresInfoVisible(action.isLoading)
                    }
                    is ErrorState -> {
                        setSearchState(3)
                    }
                    is AutoCompleteListState -> {
                        // The store names for the search field's drop-down, opened over the field.
                        suggestionAdapter.items.clear()
                        suggestionAdapter.items.addAll(action.stores.map { it.toString() })
                        suggestionAdapter.notifyDataSetChanged()
                        if (action.stores.isNotEmpty() && binding?.storeSearchInput?.hasFocus() == true) {
                            binding?.storeSearchInput?.showDropDown()
                        }
                    }
                    is FavoriteStoreState -> {
                        // Saved as the user's store (STORE_SEARCH_MODE 3): the session's user has it
                        // from now on, and the screen that asked for it shows it.
                        getSession().user?.favouriteStore = action.store
                        NavHostFragment.findNavController(this).popBackStack()
                    }
                }
            }
        }
    }
}
