package no.syvavex.cart

import android.view.View
import android.widget.TextView
import no.syvavex.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.CartScreens
import support.Screens
import support.StandIn

/** The checkout from the cart to the receipt, in a process of its own (the session that the login helper keeps for the process would hold another test's cart). */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    private val shop = CartScreens()

    @Test
    fun aPickUpOrderPaidOnTheCardTerminalEndsOnItsReceiptAndKeepsItsTotal() {
        StandIn.server()
        val cart = shop.toPayment { cart ->
            // A greeting card (15,00) on top of the goods.
            shop.addGreetingCard(cart)
            shop.until { cart.findViewById<TextView>(R.id.cart_total).text.toString() == "204,90" }
        }
        val root = cart.window.decorView
        // Payment: a card on the terminal, the terms accepted, the order placed.
        root.findViewById<View>(R.id.radio_button_card).performClick()
        shop.confirm(cart)
        shop.answer(root, shop.terminal(root), "Betal")
        shop.until { Screens.shows(root, "Takk for bestillingen!") }
        // The receipt tells where the paid order is picked up.
        assertEquals(true, Screens.shows(root, "Hent i butikk: Oslo Sentrum"))
        // The order's page under Mine ordre shows what was paid, the greeting card with it.
        val orders = Screens.signedInMyPage().also { Screens.tap(it.window.decorView, "Mine ordre") }.window.decorView
        StandIn.until { Screens.settle(); Screens.shows(orders, "70000102") }
        Screens.tap(orders, "70000102")
        StandIn.until { Screens.settle(); Screens.shows(orders, "204,90") }
    }
}
