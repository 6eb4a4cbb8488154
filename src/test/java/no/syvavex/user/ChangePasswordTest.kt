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

/** Job 30 from My page: a wrong old password is refused on its field; the right one sets the new password. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    @Test
    fun theNewPasswordReplacesTheOld() {
        val main = AccountScreens.signedInOnMyPage("kari.nordmann@example.com").get()
        AccountScreens.tap(main.window.decorView, "Endre passord")
        val old = main.findViewById<EditText>(R.id.mypage_password_old_password)
        main.findViewById<EditText>(R.id.mypage_password_new_password).setText("NyttPassord1")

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
