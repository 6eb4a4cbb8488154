package listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment

/**
 * The contact screen's buttons: kind 0 opens the phone's dialer, kind 1 a new e-mail. The code
 * names no number or address, so the user enters the one shown on the screen.
 */
class ContactClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = if (kind == 0) Intent(Intent.ACTION_DIAL) else Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        fragment.startActivity(intent)
    }
}
