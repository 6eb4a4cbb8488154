/*
 * Collects the fragment's stockViewModel.stockStateView flow into a DispatchCollector built with
 * the fragment, the constant 8 and the given view, inside a block scoped to viewLifecycleOwner.
 */
package app.store.ui

import android.view.View
import app.collect.DispatchCollector
import no.syvavex.store.StockOnStoreFragment

class StockOnStoreLauncher(
        private val fragment: StockOnStoreFragment,
        private val view: View
) {

    suspend fun run() {
        dd.y_2.w(fragment.viewLifecycleOwner) {
            fragment.stockViewModel
                    .stockStateView
                    .collect(DispatchCollector(fragment, 8, view))
        }
    }
}
