/*
 * Drives the signed-in My page through the address list and its form, editing, adding, deleting
 * and restoring saved addresses and checking each result on the list read again from the server.
 * Views and answers arrive asynchronously, so each step waits with StandIn.until, settling the
 * screens where a list loads.
 */
package no.syvavex.address

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import no.syvavex.android.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import support.AccountScreens
import support.Screens
import support.StandIn

/** Job 32 from My page: a saved address is edited (its post code gives the town; an unknown one is refused) and deleted. */
@RunWith(RobolectricTestRunner::class)
class AddressesTest {

    @Test
    fun anAddressIsEditedWithItsPostCodesTownAndDeleted() {
        val page = Screens.signedInMyPage()
        val root = page.window.decorView
        Screens.tap(root, "Mine adresser")
        // The list loads from the server, so the screens are settled on each poll until the row
        // appears.
        StandIn.until { Screens.settle(); Screens.shows(root, "Bryggen 3") }
        Screens.tap(root, "Endre adresse")
        StandIn.until { Screens.shows(root, "Lagre adresse") }
        // Typing a post code looks up its town; an unknown code sets an error on the code's field.
        Screens.type(page, R.id.address_zip_code, "9999")
        StandIn.until { page.findViewById<TextInputLayout>(R.id.zip_code_container).error == "Ukjent postnummer" }
        // The stand-in refuses it as town?zipcode does; the form stays and says why.
        Screens.type(page, R.id.address_receiver_phone, "41111111")
        Screens.tap(root, "Lagre adresse")
        // Saving with the refused code keeps the form open and shows the server's reason.
        StandIn.until { Screens.settle(); Screens.shows(root, "Noe gikk galt: Ukjent postnummer") }
        Screens.type(page, R.id.address_zip_code, "0150")
        // A known code fills the town field.
        StandIn.until { page.findViewById<TextView>(R.id.address_city).text.toString() == "OSLO" }
        Screens.type(page, R.id.address_receiver_address, "Kirkegata 5")
        Screens.tap(root, "Lagre adresse")
        // Back on the list, read again from the server.
        StandIn.until { Screens.settle(); Screens.showsIn(root, R.id.delivery_address, "Kirkegata 5") && Screens.showsIn(root, R.id.delivery_address, "0150") }
        Screens.swipe(root, "Kirkegata 5")
        // The confirmation dialog is its own window, so its button is looked up in the dialog's
        // view tree.
        Screens.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Slett")
        page.onBackPressedDispatcher.onBackPressed()
        StandIn.until { Screens.settle(); Screens.shows(root, "Mine adresser") }
        Screens.tap(root, "Mine adresser")
        StandIn.until { Screens.settle(); Screens.shows(root, "Storgata 1") }
        // The deleted address is gone while the other saved one is still listed.
        assertFalse(Screens.shows(root, "Kirkegata 5"))
    }

    @Test
    fun aNewAddressIsSavedAndListed() {
        val page = Screens.signedInMyPage()
        val root = page.window.decorView
        Screens.tap(root, "Mine adresser")
        StandIn.until { Screens.settle(); Screens.shows(root, "Storgata 1") }
        Screens.tap(root, "Ny adresse")
        StandIn.until { Screens.shows(root, "Legg til adresse") }
        Screens.type(page, R.id.address_first_name, "Kari")
        Screens.type(page, R.id.address_last_name, "Nordmann")
        Screens.type(page, R.id.address_receiver_address, "Kongens gate 5")
        Screens.type(page, R.id.address_zip_code, "9999")
        Screens.type(page, R.id.address_receiver_phone, "40000000")
        // An unknown post code is refused: the form stays and says why, and nothing is kept.
        Screens.tap(root, "Legg til adresse")
        StandIn.until { Screens.settle(); Screens.shows(root, "Noe gikk galt: Ukjent postnummer") }
        // The street and the code are both changed before the second try.
        Screens.type(page, R.id.address_receiver_address, "Elvegata 7")
        Screens.type(page, R.id.address_zip_code, "7010")
        StandIn.until { page.findViewById<TextView>(R.id.address_city).text.toString() == "TRONDHEIM" }
        Screens.tap(root, "Legg til adresse")
        StandIn.until { Screens.settle(); Screens.showsIn(root, R.id.delivery_address, "Elvegata 7") }
        // The refused first attempt left no row behind.
        assertFalse(Screens.shows(root, "Kongens gate 5"))
    }

    @Test
    fun aSwipedAddressComesBackWhenTheDeletionIsCancelled() {
        val page = Screens.signedInMyPage()
        val root = page.window.decorView
        Screens.tap(root, "Mine adresser")
        StandIn.until { Screens.settle(); Screens.showsIn(root, R.id.delivery_address, "Bryggen 3") }
        Screens.swipe(root, "Bryggen 3")
        Screens.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Avbryt")
        // A fixed wait gives the swiped row time to be restored before it is checked.
        StandIn.idleFor(1000)
        assertTrue("the cancelled address is listed again", Screens.showsIn(root, R.id.delivery_address, "Bryggen 3"))
        // Nothing was deleted: the list read again from the server still has it.
        page.onBackPressedDispatcher.onBackPressed()
        StandIn.until { Screens.settle(); Screens.shows(root, "Mine adresser") }
        Screens.tap(root, "Mine adresser")
        StandIn.until { Screens.settle(); Screens.showsIn(root, R.id.delivery_address, "Bryggen 3") }
    }

    @Test
    fun aUserWithoutAddressesSeesTheEmptyListAndNoError() {
        // Ola has no saved address; he accepts the terms that open after login.
        val page = AccountScreens.consentedOnMyPage("ola.nordmann@example.com").get()
        val root = page.window.decorView
        Screens.tap(root, "Mine adresser")
        // The add button shows once the empty list has loaded.
        StandIn.until { Screens.settle(); Screens.shows(root, "Ny adresse") }
        // A fixed wait gives a late failure time to show its snackbar before the check.
        StandIn.idleFor(1000)
        // Failures are shown as a snackbar, so no snackbar text means the empty list raised no
        // error.
        assertNull(root.findViewById<View>(com.google.android.material.R.id.snackbar_text))
    }
}
