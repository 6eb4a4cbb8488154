package no.syvavex.cart

import android.widget.CheckBox
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import no.syvavex.android.R
import support.CartScreens
import support.Screens
import support.StandIn

/** An entry that the shop no longer has (job 15), in a process of its own as CheckoutTest: the signed-in cart offers to move it to a list. */
@RunWith(RobolectricTestRunner::class)
class UnavailableEntryTest {

    private val shop = CartScreens()

    @Test
    fun aSoldOutEntryMovesToAList() {
        StandIn.server()
        shop.signedInWithTheFirstHit()
        StandIn.server().sellOut("1001")
        val cart = shop.openCart()
        val root = cart.window.decorView
        shop.until { Screens.shows(root, "Flytt til liste") }
        Screens.tap(root, "Flytt til liste")
        // The user's lists, none holding it yet; a tap puts it into the list.
        fun box() = ShadowDialog.getLatestDialog()?.findViewById<CheckBox>(R.id.dialog_checkbox)
        shop.until { box()?.isShown == true }
        box()!!.performClick()
        shop.until { box()?.isChecked == true }
    }
}
