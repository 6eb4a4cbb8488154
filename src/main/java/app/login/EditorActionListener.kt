package app.login

import android.view.KeyEvent
import android.widget.TextView
import no.syvavex.login.LoginFragment
import no.syvavex.user.CreateUserFragment

/**
 * Keyboard action on the last field of a form: kind 0 logs in from the password field of the
 * login screen, any other kind (3) submits the create-account form from its phone field.
 */
class EditorActionListener(val kind: Int, val fragment: Any) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (kind) {
            0 -> (fragment as LoginFragment).attemptLogin()
            else -> (fragment as CreateUserFragment).submitRegistration(v)
        }
        return true
    }
}
