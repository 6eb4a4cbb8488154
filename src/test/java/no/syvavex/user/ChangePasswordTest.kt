package no.syvavex.user

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import no.syvavex.android.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.AccountScreens

/**
 * Job 30 from My page: a differing repeat, a too short new password and a wrong old password are each refused on
 * their field; the right one sets the new password.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    @Test
    fun theNewPasswordReplacesTheOld() {
        val main = AccountScreens.signedInOnMyPage("kari.nordmann@example.com").get()
        AccountScreens.tap(main.window.decorView, "Endre passord")
        val old = main.findViewById<EditText>(R.id.mypage_password_old_password)
        val new = main.findViewById<EditText>(R.id.mypage_password_new_password)
        val repeat = main.findViewById<EditText>(R.id.mypage_password_approve_new_password)

        // A repeat that differs is shown on its field, and nothing is sent.
        old.setText("Hemmelig123")
        new.setText("Sommer2028")
        repeat.setText("Vinter2029")
        AccountScreens.tap(main.window.decorView, "Lagre passord")
        AccountScreens.until { main.findViewById<TextInputLayout>(R.id.approve_new_password).error == "Passordene er ikke like" }
        assertTrue(AccountScreens.passwordWorks("kari.nordmann@example.com", "Hemmelig123"))

        // A new password shorter than 6 characters is refused on its field.
        new.setText("abc")
        repeat.setText("abc")
        AccountScreens.tap(main.window.decorView, "Lagre passord")
        AccountScreens.until { main.findViewById<TextInputLayout>(R.id.new_password).error == "Passordet må ha minst 6 tegn" }

        new.setText("NyttPassord1")
        repeat.setText("NyttPassord1")
        old.setText("feil")
        AccountScreens.tap(main.window.decorView, "Lagre passord")
        AccountScreens.until { main.findViewById<TextInputLayout>(R.id.old_password).error == "Det gamle passordet er feil" }

        old.setText("Hemmelig123")
        AccountScreens.tap(main.window.decorView, "Lagre passord")
        AccountScreens.until { AccountScreens.texts(main.window.decorView).any { it.text.toString() == "Passordet er endret" } }
        assertFalse(AccountScreens.passwordWorks("kari.nordmann@example.com", "Hemmelig123"))
        assertTrue(AccountScreens.passwordWorks("kari.nordmann@example.com", "NyttPassord1"))
    }
}
