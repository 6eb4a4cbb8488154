/*
 * Signs in on My page, buys a 500 kr physical gift card from the home tab, then opens the cart.
 * There the letter delivery's receiver is picked and the cart continues to the payment step, which
 * must show "Brev".
 */
package no.syvavex.cart

import android.view.View
import android.widget.TextView
import app.checkout5.PayConfirmFragment
import no.syvavex.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.AccountScreens
import support.CartScreens
import support.Screens
import support.StandIn

/** A physical gift card's delivery by letter, in a process of its own (the login helper's session holds the cart). */
@RunWith(RobolectricTestRunner::class)
class LetterTest {

    private val shop = CartScreens()

    @Test
    fun aPhysicalGiftCardGoesByLetterToTheReceiversAddressAndOnToPayment() {
        StandIn.server()
        // Replacing shop.main makes openCart and the other CartScreens helpers use this signed-in
        // activity.
        shop.main = AccountScreens.signedInOnMyPage("kari.nordmann@example.com")
        AccountScreens.tab(shop.main.get(), R.id.main_home)
        val home = shop.main.get().window.decorView
        home.findViewById<View>(R.id.buy_giftcard_button).performClick()
        shop.until { Screens.shows(home, "Fysisk gavekort") }
        Screens.tap(home, "Fysisk gavekort")
        shop.until { Screens.shows(home, "500 kr") }
        Screens.tap(home, "500 kr")
        Screens.tap(home, "KJØP")
        // The shortcut's count must equal the products string for one item, showing the buy
        // reached the cart.
        shop.until { shop.main.get().findViewById<TextView>(R.id.cart_amount).text == shop.main.get().getString(R.string.products, 1) }
        val cart = shop.openCart()
        val root = cart.window.decorView
        // The letter is the gift card's one mode: no choice, only the address.
        shop.until { root.findViewById<View>(R.id.delivery_letter_item)?.isShown == true }
        // The text is matched exactly, two spaces between the mode and its price included.
        assertEquals("Brev  Gratis", root.findViewById<TextView>(R.id.delivery_option_letter).text.toString())
        shop.pickReceiver(cart, R.id.delivery_letter_item)
        shop.until { root.findViewById<View>(R.id.cart_continue_button).isEnabled }
        root.findViewById<View>(R.id.cart_continue_button).performClick()
        // Both must hold in the same poll: the payment fragment shown and the word "Brev" on
        // screen.
        shop.until { cart.supportFragmentManager.findFragmentById(R.id.cart_container) is PayConfirmFragment && Screens.shows(root, "Brev") }
    }
}
