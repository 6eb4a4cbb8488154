package listeners

import android.widget.CompoundButton
import no.syvavex.util.SharedPreferencesManager

/** The settings switch for extended search results: stores the choice that the product lists read. */
class SearchResultSwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        SharedPreferencesManager.setExtendedSearchResultEnabled(isChecked)
    }
}
