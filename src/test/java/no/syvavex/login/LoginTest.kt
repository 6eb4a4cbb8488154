package no.syvavex.login

import android.widget.EditText
import android.widget.TextView
import no.syvavex.VmpApplication
import no.syvavex.android.R
import no.syvavex.main.MainActivity
import no.syvavex.util.UserSessionUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.StandIn

/** Job 5 from the login screen: the password gets a token, the visitor's cart is merged into the user's, and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private fun logIn(password: String, email: String = "kari.nordmann@example.com"): LoginActivity {
        StandIn.server()
        val app = RuntimeEnvironment.getApplication() as VmpApplication
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.login_username).setText(email)
        login.findViewById<EditText>(R.id.login_password).setText(password)
        // performClick returns true only when the button has a click listener, so this also checks
        // that one is set.
        assertTrue(login.findViewById<android.view.View>(R.id.login_button).performClick())
        return login
    }

    @Test
    fun theRightPasswordSignsInAndClosesTheScreen() {
        val login = logIn("Hemmelig123")
        StandIn.until { login.isFinishing }
        assertFalse(UserSessionUtil.isAnonymous())
    }

    @Test
    fun aWrongPasswordKeepsTheVisitorOnTheScreen() {
        val login = logIn("feil")
        // The button enabled again and the progress hidden mark that the refused answer has come
        // back; asserting isFinishing earlier would pass before any answer arrived.
        StandIn.until { login.findViewById<android.view.View>(R.id.login_button).isEnabled && login.findViewById<android.view.View>(R.id.login_progress_container).visibility != android.view.View.VISIBLE }
        assertFalse(login.isFinishing)
        assertTrue(UserSessionUtil.isAnonymous())
        assertEquals("Kunne ikke logge inn. Sjekk at brukernavn og passord stemmer.", message(login))
    }

    @Test
    fun aDisabledUserIsToldWhy() {
        // The password is the right one, but the other account is refused with its own message, so
        // the screen tells this refusal apart from a wrong password.
        val login = logIn("Hemmelig123", "lise.berg@example.com")
        assertEquals("På grunn av for mange innloggingsforsøk er kontoen sperret.", message(login))
        assertTrue(UserSessionUtil.isAnonymous())
    }

    /** The text of the snackbar that the login screen shows. */
    private fun message(login: LoginActivity): String {
        // The snackbar's text view exists only once the screen shows a message, so the wait keeps
        // the next line from dereferencing null.
        StandIn.until { login.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        return login.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
    }
}
