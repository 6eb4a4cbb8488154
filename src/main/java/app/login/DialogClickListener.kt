package app.login

import android.content.DialogInterface
import no.syvavex.login.LoginFragment

/**
 * Close button of the fingerprint prompt on the login screen (kind 0): reported to the screen as
 * a cancelled fingerprint scan.
 */
class DialogClickListener(val fragment: LoginFragment, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.onCancel()
    }
}
