/*
 * Collects the view model's storeSearchStateView into a DispatchCollector built with the fragment,
 * the constant 9 and the given view, inside a block scoped to viewLifecycleOwner.
 */
package app.store.ui

import android.view.View
import app.collect.DispatchCollector
import no.syvavex.store.StoreSearchFragment

class StoreSearchLauncher(
    private val fragment: StoreSearchFragment,
    private val view: View
) {

    suspend fun run() {
        dd.y_2.w(fragment.viewLifecycleOwner) {

            StoreSearchFragment.wasShown

            fragment
                .viewModel
                .storeSearchStateView
                .collect(DispatchCollector(fragment, 9, view))
        }
    }
}
