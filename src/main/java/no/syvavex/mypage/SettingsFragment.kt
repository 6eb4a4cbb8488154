/*
 * Shows the settings screen, whose single switch mirrors the stored "ExtendedSearchResultEnabled"
 * preference. onCreateView inflates the layout and fails with a named exception if the switch is
 * missing. It then builds the binding, sets the toolbar title, loads the switch state and only
 * then attaches SearchResultSwitchListener.
 */
package no.syvavex.mypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import appbar.setToolbarTitle
import androidx.viewbinding.ViewBindings as ViewLookup
import listeners.SearchResultSwitchListener
import no.syvavex.android.R
import no.syvavex.main.MainActivity
import no.syvavex.util.SharedPrefsHolder
import views.SettingsBinding

class SettingsFragment : Fragment() {

    private var binding: SettingsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_settings, container, false)
        val searchResultSwitch = ViewLookup.findChildViewById(view, R.id.search_result_switch) as SwitchCompat?
        if (searchResultSwitch == null) {
            val resourceName = view.resources.getResourceName(R.id.search_result_switch)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The layout root must be a CoordinatorLayout, or this cast throws.
        val settingsBinding = SettingsBinding(view as CoordinatorLayout, searchResultSwitch, 12)
        binding = settingsBinding
        val root = settingsBinding.root as CoordinatorLayout
        setToolbarTitle(activity as MainActivity, getString(R.string.settings_title), null, 12)

        (binding?.searchResultSwitch as SwitchCompat?)?.apply {
            // If no preferences object exists, the switch starts off, the same as when the key is
            // missing.
            isChecked = SharedPrefsHolder.preferences?.getBoolean(
                "ExtendedSearchResultEnabled", false
            ) ?: false
            // The listener is attached after isChecked is set, so loading the stored value does
            // not trigger it; swapping the two steps would report the initial state as a user
            // change.
            setOnCheckedChangeListener(SearchResultSwitchListener())
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
