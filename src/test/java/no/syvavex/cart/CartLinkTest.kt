package no.syvavex.cart

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.checkout5.PayConfirmFragment
import no.syvavex.android.R
import no.syvavex.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.AccountScreens
import support.CartScreens
import support.StandIn

/** A cart link reaching the running app, in a process of its own (the login helper's session holds the cart). */
@RunWith(RobolectricTestRunner::class)
class CartLinkTest {

    private val shop = CartScreens()

    @Test
    fun aCartLinkOpensThatCartOnItsWayToPayment() {
        StandIn.server()
        // The user's cart, ready for payment (delivery and receiver chosen), with no payment under way.
        shop.toPayment()
        val guid = app.api2.CartManager.getCart()!!.guid
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("syvavex://cart?cartId=$guid")).addCategory(Intent.CATEGORY_BROWSABLE)
        // The system hands the link to the activity whose filter takes it: the running main screen, as a new intent.
        val taker = shop.main.get().packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(MainActivity::class.java.name, taker.name)
        shop.main.newIntent(link.setClassName(taker.packageName, taker.name))
        val cart = AccountScreens.started(shop.main.get(), CartActivity::class.java)
        assertEquals(guid, cart.intent.data!!.getQueryParameter("cartId"))
        // A cart link skips the delivery step once: the cart opens on its payment.
        shop.until { cart.supportFragmentManager.findFragmentById(R.id.cart_container) is PayConfirmFragment }
        // Its order can't be processed without a payment: that failure leaves the loader for the cart's summary, as a cancelled payment does.
        shop.until { !cart.findViewById<View>(R.id.pay_confirm_loader).isShown && cart.findViewById<TextView>(R.id.total_price)?.text.toString() == "189,90" }
    }
}
