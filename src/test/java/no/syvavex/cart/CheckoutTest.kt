package no.syvavex.cart

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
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
import no.syvavex.android.R
import no.syvavex.main.MainActivity
import no.syvavex.search.FacetSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import support.AccountScreens
import support.StandIn
import support.Screens
import androidx.recyclerview.widget.RecyclerView
import java.net.URL
import java.net.HttpURLConnection
import com.google.android.material.tabs.TabLayout

/** The checkout from the cart to the receipt, in a process of its own (the session that the login helper keeps for the process would hold another test's cart). */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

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
    fun aPickUpOrderPaidOnTheCardTerminalEndsOnItsReceipt() {
        StandIn.server()
        buyFirstHit()
        AccountScreens.signIn(main, "kari.nordmann@example.com")
        StandIn.until { true }
        val cart = openCart()
        val root = cart.window.decorView
        until { root.findViewById<View>(R.id.delivery_option_first)?.isShown == true }
        root.findViewById<View>(R.id.delivery_option_first).performClick()
        until { root.findViewById<View>(R.id.delivery_1_item).isShown }
        // The store: the store search in its pick mode, a typed place, the store it lists.
        root.findViewById<View>(R.id.delivery_1_item).performClick()
        until { root.findViewById<TabLayout>(R.id.tabbar)?.isShown == true }
        root.findViewById<TabLayout>(R.id.tabbar).getTabAt(1)!!.select()
        root.findViewById<TextView>(R.id.store_search_input).apply { setText("Oslo"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        fun store(): View? = root.findViewById<RecyclerView>(R.id.stores_list_recycler)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.store_name) }.firstOrNull { it.text.toString() == "Oslo Sentrum" }
        }
        until { store() != null }
        var row: View = store()!!
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        until { root.findViewById<View>(R.id.delivery_1_item)?.findViewById<TextView>(R.id.list_item_title_text)?.text.toString() == "Oslo Sentrum" }
        // The receiver: one of the user's addresses.
        root.findViewById<View>(R.id.delivery_1_receiver).performClick()
        until { Screens.shows(root, "Kari") }
        Screens.tap(root, "Kari")
        until { Screens.shows(root, "Kari Nordmann") && root.findViewById<View>(R.id.cart_continue_button).isEnabled }
        root.findViewById<View>(R.id.cart_continue_button).performClick()
        // Payment: a card on the terminal, the terms accepted, the order placed.
        until { root.findViewById<View>(R.id.radio_button_card)?.isShown == true && !root.findViewById<View>(R.id.pay_confirm_loader).isShown }
        root.findViewById<View>(R.id.radio_button_card).performClick()
        root.findViewById<View>(R.id.checkout_accept_terms).performClick()
        root.findViewById<View>(R.id.cart_continue_button).performClick()
        until { views(root).any { it is WebView && shadowOf(it).lastLoadedUrl != null } }
        val web = views(root).first { it is WebView } as WebView
        // The terminal's page: its "Betal" link answers with the app's return URL, which the WebView hands its client.
        val page = URL(shadowOf(web).lastLoadedUrl).readText()
        val pay = URL(Regex("<a href=\"([^\"]*)\">Betal<").find(page)!!.groupValues[1]).openConnection() as HttpURLConnection
        pay.instanceFollowRedirects = false
        val back = pay.getHeaderField("Location")
        if (!shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, back)) web.loadUrl(back)
        until { node(root, "Takk for bestillingen!") != null }
        // The receipt tells where the paid order is picked up.
        assertEquals(true, node(root, "Hent i butikk: Oslo Sentrum") != null)
    }
}
