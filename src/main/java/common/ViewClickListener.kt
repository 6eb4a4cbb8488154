package common

import android.view.View
import app.ui.compose2.hideKeyboard
import no.syvavex.login.LoginFragment

/**
 * Click listener that closes the keyboard of root before acting; kind 10 is the login button of
 * the login screen.
 */
class ViewClickListener(val root: View, val kind: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        root.hideKeyboard()
        (owner as LoginFragment).attemptLogin()
    }
}
