package no.syvavex.cart

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.checkout5.DeliveryCartFragment
import no.syvavex.android.R
import no.syvavex.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.AccountScreens
import support.CartScreens
import support.Screens
import support.StandIn

/** The cart from a product's page: its buy button fills it, the shortcut opens it, and its checkout asks a visitor to log in. */
@RunWith(RobolectricTestRunner::class)
class CartTest {

    private val shop = CartScreens()

    @Test
    fun aBoughtProductShowsInTheShortcutAndTheVisitorsCartWhoseCheckoutAsksToLogIn() {
        StandIn.server()
        shop.buyFirstHit()
        assertEquals("189,90", shop.main.get().findViewById<TextView>(R.id.cart_price).text.toString())
        val cart = shop.openCart()
        shop.until { Screens.shows(cart.window.decorView, "Handlekurven inneholder 1 vare.") && Screens.shows(cart.window.decorView, "Til kassen") }
        // The count of the entry and the total.
        assertEquals(true, Screens.shows(cart.window.decorView, "189,90"))
        Screens.tap(cart.window.decorView, "Til kassen")
        shop.until { true }
        assertEquals(LoginActivity::class.java.name, shadowOf(cart).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSignInFromTheCartKeepsOneDeliveryCartWhenTheCartComesBack() {
        StandIn.server()
        shop.buyFirstHit()
        shop.main.get().findViewById<View>(R.id.cart_shortcut).performClick()
        val screen = Robolectric.buildActivity(CartActivity::class.java, shadowOf(shop.main.get()).nextStartedActivity).setup()
        val cart = screen.get()
        shop.until { Screens.shows(cart.window.decorView, "Til kassen") }
        // "Til kassen" asks the visitor to log in; the cart comes back signed in and shows the delivery cart.
        Screens.tap(cart.window.decorView, "Til kassen")
        screen.pause().stop()
        val login = AccountScreens.started(cart, LoginActivity::class.java)
        login.findViewById<EditText>(R.id.login_username).setText("kari.nordmann@example.com")
        login.findViewById<EditText>(R.id.login_password).setText("Hemmelig123")
        login.findViewById<View>(R.id.login_button).performClick()
        shop.until { login.isFinishing }
        screen.restart().start().resume()
        shop.until { cart.supportFragmentManager.findFragmentById(R.id.cart_container) is DeliveryCartFragment }
        // Leaving the app and coming back resumes the cart again.
        screen.pause().stop().restart().start().resume()
        shop.until { true }
        assertEquals(1, cart.supportFragmentManager.fragments.count { it is DeliveryCartFragment })
    }

    @Test
    fun aSignedInUsersCartOffersTheDeliveryModesAndGoesOnOnlyWithOneChosen() {
        StandIn.server()
        // Signing in merges the visitor's cart into the user's.
        val cart = shop.signedInCart()
        val root = cart.window.decorView
        assertEquals(DeliveryCartFragment::class.java, cart.supportFragmentManager.findFragmentById(R.id.cart_container)!!.javaClass)
        assertEquals("Hent i butikk  Gratis", root.findViewById<TextView>(R.id.delivery_option_first).text.toString())
        assertEquals("Hjemlevering  199,00", root.findViewById<TextView>(R.id.delivery_option_third).text.toString())
        // No mode chosen: the way on to payment is shut.
        assertFalse(root.findViewById<View>(R.id.cart_continue_button).isEnabled)
        root.findViewById<View>(R.id.delivery_option_first).performClick()
        shop.until { root.findViewById<View>(R.id.delivery_1_item).isShown }
        assertEquals("Velg butikk", root.findViewById<View>(R.id.delivery_1_item).findViewById<TextView>(R.id.list_item_title_text).text.toString())
        // A pick-up mode with no store chosen yet still keeps it shut.
        assertFalse(root.findViewById<View>(R.id.cart_continue_button).isEnabled)
    }
}
