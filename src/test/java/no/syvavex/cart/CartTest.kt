package no.syvavex.cart

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.checkout5.DeliveryCartFragment
import no.syvavex.android.R
import no.syvavex.login.LoginActivity
import no.syvavex.main.MainActivity
import no.syvavex.search.FacetSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import support.AccountScreens
import support.StandIn

/** The cart from a product's page: its buy button fills it, the shortcut opens it, and its checkout asks a visitor to log in. */
@RunWith(RobolectricTestRunner::class)
class CartTest {

    private lateinit var main: ActivityController<MainActivity>

    /** Runs the screen with its clock moving on (layout passes, animations) until the condition holds. */
    private fun until(condition: () -> Boolean) = StandIn.until {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        condition()
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun nodes(root: View) = views(root).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    private fun node(root: View, text: String): SemanticsNode? = nodes(root).firstOrNull {
        it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true
    }

    private fun tapNode(root: View, text: String) {
        var node = node(root, text)!!
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun screen() = (main.get().supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    /** Searches "vin" from the home tab and buys the first hit on its page. */
    private fun buyFirstHit() {
        val application = org.robolectric.RuntimeEnvironment.getApplication()
        // Android creates the manifest's content providers (Picasso's) before the first screen.
        application.packageManager.getPackageInfo(application.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>, it.authority)
        }
        main = AccountScreens.start()
        main.get().findViewById<View>(R.id.search_among_all).performClick()
        until { screen() is FacetSearchFragment && screen()!!.requireView().findViewById<Button>(R.id.facet_result_button).text.isNotEmpty() }
        screen()!!.requireView().findViewById<TextView>(R.id.facet_search_input).apply { setText("vin"); onEditorAction(0) }
        until { screen()!!.requireView().findViewById<Button>(R.id.facet_result_button).text == "Vis 5 treff" }
        screen()!!.requireView().findViewById<Button>(R.id.facet_result_button).performClick()
        // The hit's page (its name opens it) has the buy button.
        until { views(main.get().window.decorView).any { it is TextView && it.isShown && it.text.toString() == "Fjellbekk Rødvin 2021" } }
        var name: View = views(main.get().window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Fjellbekk Rødvin 2021" }
        while (!name.isClickable) name = name.parent as View
        name.performClick()
        until { node(main.get().window.decorView, "KJØP") != null && app.api2.CartManager.getCart() != null }
        tapNode(main.get().window.decorView, "KJØP")
        until { main.get().findViewById<TextView>(R.id.cart_amount).text == main.get().getString(R.string.products, 1) }
    }

    /** The cart screen that the shortcut starts. */
    private fun openCart(): CartActivity {
        main.get().findViewById<View>(R.id.cart_shortcut).performClick()
        val started: Intent = shadowOf(main.get()).nextStartedActivity
        main.pause().stop()
        return Robolectric.buildActivity(CartActivity::class.java, started).setup().get()
    }

    @Test
    fun aBoughtProductShowsInTheShortcutAndTheVisitorsCartWhoseCheckoutAsksToLogIn() {
        StandIn.server()
        buyFirstHit()
        assertEquals("189,90", main.get().findViewById<TextView>(R.id.cart_price).text.toString())
        val cart = openCart()
        until { node(cart.window.decorView, "Handlekurven inneholder 1 vare.") != null && node(cart.window.decorView, "Til kassen") != null }
        // The count of the entry and the total.
        assertEquals(true, node(cart.window.decorView, "189,90") != null)
        tapNode(cart.window.decorView, "Til kassen")
        until { true }
        assertEquals(LoginActivity::class.java.name, shadowOf(cart).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSignedInUsersCartOffersTheDeliveryModesAndGoesOnOnlyWithOneChosen() {
        StandIn.server()
        buyFirstHit()
        // Signing in merges the visitor's cart into the user's.
        AccountScreens.signIn(main, "kari.nordmann@example.com")
        StandIn.until { true }
        val cart = openCart()
        val root = cart.window.decorView
        until { cart.supportFragmentManager.findFragmentById(R.id.cart_container) is DeliveryCartFragment && root.findViewById<View>(R.id.delivery_option_first).isShown }
        assertEquals("Hent i butikk  0,00", root.findViewById<TextView>(R.id.delivery_option_first).text.toString())
        assertEquals("Hjemlevering  199,00", root.findViewById<TextView>(R.id.delivery_option_third).text.toString())
        // No mode chosen: the way on to payment is shut.
        assertFalse(root.findViewById<View>(R.id.cart_continue_button).isEnabled)
        root.findViewById<View>(R.id.delivery_option_first).performClick()
        until { root.findViewById<View>(R.id.delivery_1_item).isShown }
        assertEquals("Velg butikk", root.findViewById<View>(R.id.delivery_1_item).findViewById<TextView>(R.id.list_item_title_text).text.toString())
        // A pick-up mode with no store chosen yet still keeps it shut.
        assertFalse(root.findViewById<View>(R.id.cart_continue_button).isEnabled)
    }
}
