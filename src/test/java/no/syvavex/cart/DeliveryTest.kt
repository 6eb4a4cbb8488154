package no.syvavex.cart

import android.view.View
import android.widget.TextView
import app.checkout5.PayConfirmFragment
import no.syvavex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.CartScreens
import support.Screens
import support.StandIn

/** The delivery modes that go to the receiver's address, in a process of their own (the login helper's session holds the cart). */
@RunWith(RobolectricTestRunner::class)
class DeliveryTest {

    private val shop = CartScreens()

    @Test
    fun homeDeliveryAndThePostOfficeAreSavedWithTheReceiversAddressAndGoOnToPayment() {
        StandIn.server()
        val cart = shop.signedInCart()
        val root = cart.window.decorView
        fun next() = root.findViewById<View>(R.id.cart_continue_button)
        fun total() = root.findViewById<TextView>(R.id.cart_total).text.toString()
        root.findViewById<View>(R.id.delivery_option_third).performClick()
        shop.until { root.findViewById<View>(R.id.delivery_3_item).isShown && total() == "388,90" }
        // Home delivery with no address yet keeps the way on shut.
        assertFalse(next().isEnabled)
        shop.pickReceiver(cart, R.id.delivery_3_item)
        shop.until { next().isEnabled }
        // The post office goes to the same address, at its own cost.
        root.findViewById<View>(R.id.delivery_option_second).performClick()
        shop.until { root.findViewById<View>(R.id.delivery_2_item).isShown && total() == "288,90" && next().isEnabled }
        next().performClick()
        shop.until { cart.supportFragmentManager.findFragmentById(R.id.cart_container) is PayConfirmFragment && Screens.shows(root, "Hent på postkontor") }
        assertEquals(true, Screens.shows(root, "Storgata 1, 0155 OSLO"))
    }
}
