package drinks

import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import app.functions.ClickCallback

/**
 * Facet link inside the drink chooser's sentence: a tap runs the facet's select action (which
 * opens that facet's options from the fragment).
 */
class FacetClickSpan(val action: ClickCallback, val flags: Int, val fragment: Fragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        action.invoke()
    }
}
