package listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import no.syvavex.android.R

/**
 * The contact screen's buttons: kind 0 hands the customer service's number (shown on the screen) to
 * the phone's dialer, kind 1 its e-mail address to a new e-mail.
 */
class ContactClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = if (kind == 0) {
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + fragment.getString(R.string.contact_phone_number).replace(" ", "")))
        } else {
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + fragment.getString(R.string.contact_email_address)))
        }
        fragment.startActivity(intent)
    }
}
