package app.store.ui

import di.Injector
import sg.LoggerHolder
import no.syvavex.store.StoreSearchFragment
import org.kodein.di.instance
import views.hide
import views.show

class StoreSearchTabListener(
    private val fragment: StoreSearchFragment
) : e9.c_2 {

    override fun A(tab: e9.f_2) {
        // Not needed
    }

    override fun I(tab: e9.f_2?) {
        // Not needed
    }

    override fun y(tab: e9.f_2) {
        when (tab.d) {
            0 -> {
                fragment.binding?.searchField?.text?.clear()
                fragment.binding?.suggestionsLayout?.hide()
                // Without location permission, search state 3 is set and no location lookup
                // happens.
                if (fragment.hasLocationPermission()) {
                    val location = fragment.presenter?.lastLocation
                    // A presenter's last location is reused; otherwise a new presenter is started,
                    // and its listener is set only after start.
                    if (location != null) {
                        LoggerHolder.logger.debug("Tab 0 clicked.")
                        fragment.viewModel.updateLocation(location)
                    } else {
                        fragment.presenter = Injector.direct.instance()
                        fragment.presenter?.start()
                        fragment.presenter?.listener = fragment
                    }
                } else {
                    fragment.setSearchState(3)
                }
            }
            1 -> {
                fragment.binding?.suggestionsLayout?.show()
                // State 7 is set only when the search field's text is non-null.
                fragment.binding?.searchField?.text?.let {
                    it.length
                    fragment.setSearchState(7)
                }
            }
        }

    }
}
