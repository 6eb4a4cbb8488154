package spans

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Link inside a text (kind 2: the privacy statement in the create-account consent text): a tap
 * opens the link from the fragment.
 */
class CellSpan(val link: String, val kind: Int, val fragment: Fragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
