package views

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding

/** The view binding of fragment_settings as SettingsFragment builds it (root, the search result switch, layout kind). */
class SettingsBinding(
    private val root: View,
    @JvmField val searchResultSwitch: SwitchCompat,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = root
}
