package support

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import no.syvavex.android.R
import no.syvavex.cart.CartActivity
import no.syvavex.main.MainActivity
import no.syvavex.search.FacetSearchFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The cart tests' way in: a product bought on its page from the home tab's search, and the cart screen that the shortcut opens. */
class CartScreens {

    lateinit var main: ActivityController<MainActivity>

    /** Runs the screen with its clock moving on (layout passes, animations) until the condition holds. */
    fun until(condition: () -> Boolean) = StandIn.until {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        condition()
    }

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun screen() = (main.get().supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    /** Searches "vin" from the home tab and buys the first hit on its page. */
    fun buyFirstHit() {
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
        until { Screens.shows(main.get().window.decorView, "KJØP") && app.api2.CartManager.getCart() != null }
        Screens.tap(main.get().window.decorView, "KJØP")
        until { main.get().findViewById<TextView>(R.id.cart_amount).text == main.get().getString(R.string.products, 1) }
    }

    /** The signed-in user's cart on its delivery step: the first hit bought as a visitor goes into the user's cart at login. */
    fun signedInCart(): CartActivity {
        buyFirstHit()
        AccountScreens.signIn(main, "kari.nordmann@example.com")
        StandIn.until { true }
        val cart = openCart()
        until { cart.window.decorView.findViewById<View>(R.id.delivery_option_first)?.isShown == true }
        return cart
    }

    /** Picks the user's own address ("Kari") on the address screen that the row opens, and waits until the row shows it. */
    fun pickReceiver(cart: CartActivity, row: Int) {
        val root = cart.window.decorView
        root.findViewById<View>(row).performClick()
        until { Screens.shows(root, "Kari") }
        Screens.tap(root, "Kari")
        until { root.findViewById<View>(row)?.findViewById<TextView>(R.id.list_item_title_text)?.text.toString() == "Kari Nordmann" }
    }

    /** The cart screen that the shortcut starts. */
    fun openCart(): CartActivity {
        main.get().findViewById<View>(R.id.cart_shortcut).performClick()
        val started: Intent = shadowOf(main.get()).nextStartedActivity
        main.pause().stop()
        return Robolectric.buildActivity(CartActivity::class.java, started).setup().get()
    }
}
