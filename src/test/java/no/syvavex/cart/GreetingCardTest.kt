/*
 * Signs in with a filled cart, adds a greeting card through CartScreens.addGreetingCard, then
 * removes it by confirming the dialog's positive button, checking the greeting box's texts and the
 * cart total after each step.
 */
package no.syvavex.cart

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import no.syvavex.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import support.CartScreens
import support.StandIn

/** The greeting card on the delivery step, in a process of its own (the login helper's session holds the cart). */
@RunWith(RobolectricTestRunner::class)
class GreetingCardTest {

    private val shop = CartScreens()

    @Test
    fun aGreetingCardIsAddedToTheCartAtItsCostAndRemoved() {
        StandIn.server()
        val cart = shop.signedInCart()
        val root = cart.window.decorView
        // Reads within R.id.greeting_box, so same-id title texts elsewhere in the cart are not
        // matched.
        fun box(id: Int) = root.findViewById<View>(R.id.greeting_box).findViewById<TextView>(id).text.toString()
        fun total() = root.findViewById<TextView>(R.id.cart_total).text.toString()
        shop.addGreetingCard(cart)
        // 204,90 is 189,90 plus the card's 15,00; polled because the total changes only after the
        // cart update returns.
        shop.until { box(R.id.list_item_title_text) == "Til Ola" && total() == "204,90" }
        assertEquals("Gratulerer", box(R.id.list_item_subtitle_text))
        // Removing it asks first.
        root.findViewById<View>(R.id.remove_card_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Back to 189,90 once the card is gone, with the box offering to add one again.
        shop.until { box(R.id.list_item_title_text) == "Legg til hilsningskort" && total() == "189,90" }
    }
}
