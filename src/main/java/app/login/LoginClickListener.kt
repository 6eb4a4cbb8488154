package app.login

import android.view.View
import androidx.fragment.app.Fragment
import no.syvavex.login.LoginFragment
import no.syvavex.user.CreateUserFragment
import no.syvavex.user.ForgotPasswordFragment
import no.syvavex.util.FingerprintHelper
import prompt.applyText

/**
 * Buttons of the login screen: kind 0 starts fingerprint login for the remembered user, kind 1
 * opens account creation and kind 2 the forgotten-password screen, each on the login screen's
 * back stack so Back returns to it.
 */
class LoginClickListener(val fragment: LoginFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                if (FingerprintHelper.isPieOrLater()) {
                    fragment.promptBuilder?.applyText(fragment.userName ?: "")
                    fragment.authenticateWithPrompt(fragment.promptBuilder?.build())
                } else {
                    fragment.fingerprintDialog?.subtitleView?.text = fragment.userName
                    fragment.fingerprintDialog?.show()
                }
            }
            1 -> open(CreateUserFragment())
            else -> open(ForgotPasswordFragment())
        }
    }

    private fun open(next: Fragment) {
        fragment.parentFragmentManager.beginTransaction()
            .replace(fragment.id, next)
            .addToBackStack(null)
            .commit()
    }
}
