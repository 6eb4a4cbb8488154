package no.syvavex.cart

import android.view.View
import android.widget.TextView
import no.syvavex.android.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.CartScreens
import support.Screens
import support.StandIn

/** A cart entry above the product's quota (maxQuantity), in a process of its own (the login helper's session holds the cart). */
@RunWith(RobolectricTestRunner::class)
class QuotaTest {

    private val shop = CartScreens()

    @Test
    fun moreThanTheProductsQuotaShowsThatNotAllCouldBeAdded() {
        StandIn.server()
        val cart = shop.signedInCart()
        val root = cart.window.decorView
        // The entry's "Flere" up to 7, where the wine's quota is 6: each step waits for the cart's new total.
        val entries = root.findViewById<View>(R.id.cart_content_composable)
        // The screen's first fetches (the cart, its delivery modes) each set the entries anew, which drops a tap whose
        // change is not yet sent: they land (within a second from the stand-in) before the first tap.
        val shown = System.currentTimeMillis()
        shop.until { System.currentTimeMillis() - shown > 1000 }
        for (units in 2..7) {
            Screens.tap(entries, "Flere")
            val total = "%.2f".format(189.90 * minOf(units, 6)).replace('.', ',')
            shop.until { !root.findViewById<View>(R.id.cart_progress).isShown && root.findViewById<TextView>(R.id.cart_total).text.toString() == total }
        }
        shop.until { Screens.shows(root, cart.getString(R.string.product_quantity_not_fulfilled)) }
    }
}
