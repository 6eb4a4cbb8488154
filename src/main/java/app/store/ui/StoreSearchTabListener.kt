/*
 * Reacts to tab selection on the store search screen, where tab 0 searches by location and tab 1
 * by text. Tab 0 clears and hides the search field. It then uses the presenter's last location if
 * one exists, or creates a presenter and requests updates, and falls back to search state 3
 * without permission. Tab 1 shows the search field and sets search state 7.
 */
package app.store.ui

import app.di.AppContextHolder
import com.google.android.material.tabs.TabLayout
import sg.LoggerHolder
import no.syvavex.store.StoreSearchFragment
import org.kodein.di.instance
import ui.hideView as hide
import ui.showView as show

class StoreSearchTabListener(
    private val fragment: StoreSearchFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {
        // Not needed
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Not needed
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        when (tab.position) {
            0 -> {
                fragment.binding?.storeSearchInput?.text?.clear()
                fragment.binding?.searchField?.hide()
                if (fragment.hasLocationPermission()) {
                    val location = fragment.presenter?.lastLocation
                    // Without a known last location, a new presenter from the DI container starts
                    // updates and reports back to the fragment as its listener.
                    if (location != null) {
                        LoggerHolder.logger.debug("Tab 0 clicked.")
                        fragment.viewModel.updateLocation(location)
                    } else {
                        fragment.presenter = AppContextHolder.directDI.instance()
                        fragment.presenter?.requestLocationUpdates()
                        fragment.presenter?.listener = fragment
                    }
                } else {
                    fragment.setSearchState(3)
                }
            }
            1 -> {
                fragment.binding?.searchField?.show()
                // State 7 is set only when both the binding and the input's text are present.
                fragment.binding?.storeSearchInput?.text?.let {
                    it.length
                    fragment.setSearchState(7)
                }
            }
        }

    }
}
