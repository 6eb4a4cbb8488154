package no.syvavex.cart

import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.net.HttpURLConnection
import java.net.URL
import no.syvavex.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.CartScreens
import support.Screens
import support.StandIn

/** The checkout from the cart to the receipt, in a process of its own (the session that the login helper keeps for the process would hold another test's cart). */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    private val shop = CartScreens()

    @Test
    fun aPickUpOrderPaidOnTheCardTerminalEndsOnItsReceipt() {
        StandIn.server()
        val cart = shop.signedInCart()
        val root = cart.window.decorView
        root.findViewById<View>(R.id.delivery_option_first).performClick()
        shop.until { root.findViewById<View>(R.id.delivery_1_item).isShown }
        // The store: the store search in its pick mode, a typed place, the store it lists.
        root.findViewById<View>(R.id.delivery_1_item).performClick()
        shop.until { root.findViewById<TabLayout>(R.id.tabbar)?.isShown == true }
        root.findViewById<TabLayout>(R.id.tabbar).getTabAt(1)!!.select()
        root.findViewById<TextView>(R.id.store_search_input).apply { setText("Oslo"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        fun store(): View? = root.findViewById<RecyclerView>(R.id.stores_list_recycler)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.store_name) }.firstOrNull { it.text.toString() == "Oslo Sentrum" }
        }
        shop.until { store() != null }
        var row: View = store()!!
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        shop.until { root.findViewById<View>(R.id.delivery_1_item)?.findViewById<TextView>(R.id.list_item_title_text)?.text.toString() == "Oslo Sentrum" }
        // The receiver: one of the user's addresses.
        shop.pickReceiver(cart, R.id.delivery_1_receiver)
        shop.until { root.findViewById<View>(R.id.cart_continue_button).isEnabled }
        root.findViewById<View>(R.id.cart_continue_button).performClick()
        // Payment: a card on the terminal, the terms accepted, the order placed.
        shop.until { root.findViewById<View>(R.id.radio_button_card)?.isShown == true && !root.findViewById<View>(R.id.pay_confirm_loader).isShown }
        root.findViewById<View>(R.id.radio_button_card).performClick()
        root.findViewById<View>(R.id.checkout_accept_terms).performClick()
        root.findViewById<View>(R.id.cart_continue_button).performClick()
        shop.until { shop.views(root).any { it is WebView && shadowOf(it).lastLoadedUrl != null } }
        val web = shop.views(root).first { it is WebView } as WebView
        // The terminal's page: its "Betal" link answers with the app's return URL, which the WebView hands its client.
        val page = URL(shadowOf(web).lastLoadedUrl).readText()
        val pay = URL(Regex("<a href=\"([^\"]*)\">Betal<").find(page)!!.groupValues[1]).openConnection() as HttpURLConnection
        pay.instanceFollowRedirects = false
        val back = pay.getHeaderField("Location")
        if (!shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, back)) web.loadUrl(back)
        shop.until { Screens.shows(root, "Takk for bestillingen!") }
        // The receipt tells where the paid order is picked up.
        assertEquals(true, Screens.shows(root, "Hent i butikk: Oslo Sentrum"))
    }
}
