/*
 * Drives account creation from the profile tab through the AccountScreens helpers. An empty submit
 * first shows the form's field errors, and a taken e-mail raises a dialog that is dismissed. A
 * complete form with a birth date from its dialog, a postcode, a phone number and the ticked
 * consent box is then submitted. The profile page must then show the new account as signed in,
 * with the form's name, birth date and address, and its password must work.
 */
package no.syvavex.user

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import no.syvavex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import support.AccountScreens

/** Job 28 from My page: the form's checks, a taken e-mail, and a new account that is signed in. */
@RunWith(RobolectricTestRunner::class)
class CreateAccountTest {

    @Test
    fun aNewAccountIsMadeAndSignedInAfterTheFormsChecks() {
        val main = AccountScreens.start().get()
        AccountScreens.tab(main, R.id.main_profile)
        AccountScreens.tap(main.window.decorView, "Opprett profil")
        val form = main.window.decorView
        fun field(id: Int) = form.findViewById<EditText>(id)

        // Submitting the empty form brings up errors on its fields, but only the first-name and
        // password errors are asserted.
        form.findViewById<TextView>(R.id.register_create_profile_button).performClick()
        assertEquals("Skriv inn fornavn", form.findViewById<TextInputLayout>(R.id.inputNameRegister).error)
        // The message says what the form checks: fewer than 6 characters.
        assertEquals("Passordet må ha minst 6 tegn", form.findViewById<TextInputLayout>(R.id.inputRegisterPassword).error)

        // The e-mail is checked when its field loses the focus.
        AccountScreens.type(field(R.id.register_username), "kari.nordmann@example.com")
        // Typing the password takes the focus from the e-mail field, which starts the e-mail
        // check; the taken address brings up an alert dialog that must be dismissed before the
        // form goes on.
        AccountScreens.type(field(R.id.register_password), "Hemmelig456")
        AccountScreens.until { (ShadowDialog.getLatestDialog() as AlertDialog?)?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()

        AccountScreens.type(field(R.id.register_username), "nora.berg@example.com")
        AccountScreens.type(field(R.id.register_firstname), "Nora")
        AccountScreens.type(field(R.id.register_lastname), "Berg")
        // Focusing the birth-date field opens a dialog whose positive button fills the field, so
        // the date comes from the dialog and is not typed.
        field(R.id.register_birthdate).requestFocus()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AccountScreens.type(field(R.id.register_adress_street), "Storgata 1")
        AccountScreens.type(field(R.id.register_address_zip), "0155")
        AccountScreens.type(field(R.id.register_phone), "41234567")
        // The town comes from the postcode and appears later, so the submit waits until zip_town
        // has text.
        AccountScreens.until { form.findViewById<TextView>(R.id.zip_town).text.isNotEmpty() }
        form.findViewById<CheckBox>(R.id.gdpr_checkbox).isChecked = true
        form.findViewById<TextView>(R.id.register_create_profile_button).performClick()

        // The birth date is read back after the submit because the test never chose it; it must
        // not be empty, and it is compared with the profile's "Født" line below.
        val birthDate = field(R.id.register_birthdate).text.toString().also { assertNotEquals("", it) }
        AccountScreens.until { main.findViewById<TextView>(R.id.txtProfileName)?.text == "Nora Berg" }
        assertEquals(true, AccountScreens.passwordWorks("nora.berg@example.com", "Hemmelig456"))
        // The account keeps what the form sent, and has a customer number after the seed's.
        assertEquals("Født $birthDate", main.findViewById<TextView>(R.id.txtProfileDob).text.toString())
        assertEquals("Kundenummer: 1234571", main.findViewById<TextView>(R.id.txtProfileSAPId).text.toString())
        // The name and address row may appear later than the name header, so it is polled on its
        // own.
        AccountScreens.until { AccountScreens.texts(main.window.decorView).any { it.text.toString() == "Nora Berg, Storgata 1" } }
    }
}
