/*
 * Drives the forgot-password flow on a LoginActivity that Robolectric builds after
 * AccountScreens.start() has set the app up. An unknown address must show the error on the
 * username layout. A known address must show the mail-sent text, and the snackbar's OK must bring
 * back the login form.
 */
package no.syvavex.user

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import no.syvavex.android.R
import no.syvavex.login.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.AccountScreens

/** Job 29 from the login screen: a reset mail for a known e-mail; an unknown one gets the code's message. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    @Test
    fun aKnownEmailGetsTheResetMail() {
        AccountScreens.start()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        AccountScreens.tap(login.window.decorView, "Glemt passord")
        // The reset form takes its address in the login screen's own login_username field.
        val email = login.findViewById<EditText>(R.id.login_username)

        email.setText("ukjent@example.com")
        AccountScreens.tap(login.window.decorView, "Send lenke")
        AccountScreens.until { login.findViewById<TextInputLayout>(R.id.username_layout).error == "Fant ingen bruker med denne e-postadressen" }

        email.setText("kari.nordmann@example.com")
        AccountScreens.tap(login.window.decorView, "Send lenke")
        AccountScreens.until { AccountScreens.texts(login.window.decorView).any { it.text.toString() == login.getString(R.string.forgot_pw_mail_sent) } }
        // The snackbar's OK goes back to the login screen.
        AccountScreens.tap(login.window.decorView, "OK")
        // The login form is back once "Glemt passord" shows again and the reset form's "Send
        // lenke" is gone.
        AccountScreens.until {
            val shown = AccountScreens.texts(login.window.decorView).map { it.text.toString() }
            "Glemt passord" in shown && "Send lenke" !in shown
        }
    }
}
