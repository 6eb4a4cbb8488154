package support

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.net.HttpURLConnection
import java.net.URL
import androidx.navigation.fragment.NavHostFragment
import no.syvavex.android.R
import no.syvavex.cart.CartActivity
import no.syvavex.main.MainActivity
import no.syvavex.search.FacetSearchFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The cart tests' way in: a product bought on its page from the home tab's search, the cart screen that the shortcut opens, and its checkout. */
class CartScreens {

    lateinit var main: ActivityController<MainActivity>

    /** Runs the screen with its clock moving on (layout passes, animations) until the condition holds. */
    fun until(condition: () -> Boolean) = StandIn.until {
        StandIn.idleFor(20)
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

    /** The first hit bought as a visitor, then the stand-in's user signed in: it goes into the user's cart. */
    fun signedInWithTheFirstHit() {
        buyFirstHit()
        AccountScreens.signIn(main, "kari.nordmann@example.com")
        StandIn.until { true }
    }

    /** The signed-in user's cart on its delivery step: the first hit bought as a visitor goes into the user's cart at login. */
    fun signedInCart(): CartActivity {
        signedInWithTheFirstHit()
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

    /** The bought product's checkout as the stand-in's user, up to the payment step: picked up in Oslo Sentrum, Kari receiving it (and what else [delivery] does on the delivery step). */
    fun toPayment(delivery: (CartActivity) -> Unit = {}): CartActivity {
        val cart = signedInCart()
        val root = cart.window.decorView
        delivery(cart)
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
        pickReceiver(cart, R.id.delivery_1_receiver)
        until { root.findViewById<View>(R.id.cart_continue_button).isEnabled }
        root.findViewById<View>(R.id.cart_continue_button).performClick()
        until { root.findViewById<View>(R.id.radio_button_card)?.isShown == true && !root.findViewById<View>(R.id.pay_confirm_loader).isShown }
        return cart
    }

    /** Adds a greeting card to Ola ("Gratulerer") on the delivery step; the sender is the user, from the cart's answer. */
    fun addGreetingCard(cart: CartActivity) {
        cart.findViewById<View>(R.id.greeting_box).performClick()
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog() as app.checkout5.GreetingCardSheet
        until { sheet.findViewById<android.widget.EditText>(R.id.greeting_from)!!.text.isNotEmpty() }
        sheet.findViewById<android.widget.EditText>(R.id.greeting_to)!!.setText("Ola")
        sheet.findViewById<android.widget.EditText>(R.id.greeting_message)!!.setText("Gratulerer")
        sheet.findViewById<View>(R.id.btn_save)!!.performClick()
    }

    /** Confirms the payment step with the terms accepted; the terminal's page is then loaded. */
    fun confirm(cart: CartActivity) {
        cart.findViewById<View>(R.id.checkout_accept_terms).performClick()
        cart.findViewById<View>(R.id.cart_continue_button).performClick()
        until { cart.supportFragmentManager.findFragmentById(R.id.cart_container) is app.payment.PaymentTerminalFragment }
    }

    /** The payment page's part: its link ("Betal", "Avbryt") answers with the app's return URL, which the terminal's WebView hands its client. */
    fun answer(root: View, page: String, link: String) {
        val web = views(root).first { it is WebView } as WebView
        val answer = URL(Regex("<a href=\"([^\"]*)\">$link<").find(URL(page).readText())!!.groupValues[1]).openConnection() as HttpURLConnection
        answer.instanceFollowRedirects = false
        val back = answer.getHeaderField("Location")
        if (!shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, back)) web.loadUrl(back)
    }

    /** The terminal's page that the WebView loaded. */
    fun terminal(root: View): String {
        until { views(root).any { it is WebView && shadowOf(it).lastLoadedUrl != null } }
        return shadowOf(views(root).first { it is WebView } as WebView).lastLoadedUrl
    }

    /** The cart screen that the shortcut starts. */
    fun openCart(): CartActivity {
        main.get().findViewById<View>(R.id.cart_shortcut).performClick()
        val started: Intent = shadowOf(main.get()).nextStartedActivity
        main.pause().stop()
        return Robolectric.buildActivity(CartActivity::class.java, started).setup().get()
    }

    companion object {
        /** A device with the Vipps app, which the checkout then hands a Vipps payment (the start's -Dvipps=true). */
        @JvmStatic
        fun installVipps() {
            val application = org.robolectric.RuntimeEnvironment.getApplication()
            shadowOf(application.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = application.getString(R.string.vipps_package_name) })
        }
    }
}
