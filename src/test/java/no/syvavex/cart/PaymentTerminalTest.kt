package no.syvavex.cart

import android.view.View
import no.syvavex.android.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.CartScreens
import support.Screens
import support.StandIn

/** The payment's outside part (job 18), in a process of its own as CheckoutTest: cancelled on the card terminal, then paid in the Vipps app. */
@RunWith(RobolectricTestRunner::class)
class PaymentTerminalTest {

    private val shop = CartScreens()

    @Test
    fun aPaymentCancelledOnTheTerminalGoesBackToPaymentAndVippsPaysIt() {
        StandIn.server()
        CartScreens.installVipps()
        val cart = shop.toPayment()
        val root = cart.window.decorView
        root.findViewById<View>(R.id.radio_button_card).performClick()
        shop.confirm(cart)
        // Cancelled on the terminal: the payment step shows again.
        shop.answer(root, shop.terminal(root), "Avbryt")
        shop.until { cart.supportFragmentManager.findFragmentById(R.id.cart_container) is app.checkout5.PayConfirmFragment && root.findViewById<View>(R.id.radio_button_vipps)?.isShown == true }
        // Vipps: the app's intent for the Vipps app, whose payment page answers back the same way.
        root.findViewById<View>(R.id.radio_button_vipps).performClick()
        shop.until { true }
        root.findViewById<View>(R.id.cart_continue_button).performClick()
        shop.until { cart.supportFragmentManager.findFragmentById(R.id.cart_container) is app.payment.PaymentTerminalFragment }
        val vipps = generateSequence { shadowOf(cart).nextStartedActivity }.first { it.data?.scheme == "vipps" }
        shop.answer(root, vipps.data!!.getQueryParameter("url")!!, "Betal")
        shop.until { Screens.shows(root, "Takk for bestillingen!") }
    }
}
