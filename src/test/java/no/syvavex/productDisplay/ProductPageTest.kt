/*
 * Drives the product page under Robolectric through the Pages helpers. Each test opens a product
 * by code or by link, then reads the rendered words and bindings, clicks views, and checks either
 * the fragment that Pages.shown reports or the activity that the shadow records as started.
 * Product 1001 is the common start. From it the tests reach the producer's facet search, the login
 * screen on rating, the stock-in-stores list with its place search, and the similar-products list.
 * The private helpers stockPage and search chain these steps, so a test that uses them begins on a
 * stock page.
 */
package no.syvavex.productDisplay

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.RatingBar
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import no.syvavex.android.R
import no.syvavex.login.LoginActivity
import no.syvavex.main.MainActivity
import no.syvavex.model.data.store.PointOfService
import no.syvavex.search.FacetSearchFragment
import no.syvavex.similarProducts.SimilarProductsFragment
import no.syvavex.store.StockOnStoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.Pages
import support.StandIn

/** Jobs 9, 12 and 13 for a visitor: the product page from a product link, its stock in stores, its similar products. */
@RunWith(RobolectricTestRunner::class)
class ProductPageTest {

    /**
     * Tests destructure the result into the activity and the product fragment; each call opens the
     * page for the given code.
     */
    private fun page(code: String) = Pages.productPage(code)

    /**
     * requireView throws if the fragment has no view yet, so call this only on a fragment that
     * page has already returned.
     */
    private fun words(fragment: androidx.fragment.app.Fragment) = Pages.words(fragment.requireView())

    @Test
    fun aProductLinkOpensThePageWithItsNamePriceStockAndFacts() {
        val (_, page) = page("1001")
        val words = words(page)
        assertEquals("Fjellbekk Rødvin 2021", page.binding!!.itemProductName.text.toString())
        // containsAll checks only that each value appears somewhere in the page's words, not its
        // order or which view holds it.
        assertTrue(words.containsAll(listOf("189,90", "På lager i 2 butikker", "Kan bestilles for levering", "ØKOLOGISK", "Fjellbekk Vinhus")))
        // Share hands the product link to the chooser.
        page.binding!!.itemListAndFavouriteBar.itemShareProduct.performClick()
        // nextStartedActivity consumes the recorded intent, so the read after the image click sees
        // only the full-screen activity and not this chooser.
        val chooser = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT. The test unwraps it and checks
        // only that the text ends with the product link, so any text before the link still passes.
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://www.grapemarket.example/p/1001"))
        // The image opens full screen.
        page.binding!!.itemProductImage.performClick()
        val image = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(ProductImageFullScreenActivity::class.java.name, image.component!!.className)
        // Only the tail of the URL is checked, so the image host can differ between setups.
        assertTrue(image.getStringExtra("imageURL")!!.endsWith("products/1001/image.png"))
    }

    @Test
    fun aLinkThatStartsTheAppOpensThePage() {
        // MainActivity starts with the link itself (the app not running, or another screen on top): the home graph's deep link takes it.
        val activity = Pages.startWithLink("https://shop.example/p/1002")
        // The safe calls turn every missing step into a false check rather than a crash, until a
        // ProductDisplayFragment showing the expected name is the shown page.
        StandIn.until { (Pages.shown(activity) as? ProductDisplayFragment)?.binding?.itemProductName?.text?.toString() == "Nordlys Hvitvin 2022" }
    }

    @Test
    fun anUnknownCodeShowsTheError() {
        val activity = Pages.openLink("https://shop.example/p/9999")
        // The whole window is searched, not a fragment, and the expected message carries the
        // requested code 9999.
        StandIn.until { Pages.words(activity.window.decorView).contains("Fant ikke produktet med varenummer 9999") }
    }

    @Test
    fun theProducerLinkSearchesTheProducersProducts() {
        val (activity, page) = page("1001")
        Pages.tap(page.requireView(), "Fjellbekk Vinhus")
        StandIn.until { Pages.shown(activity) is FacetSearchFragment }
        // The tapped text is the producer's full shown name, yet the query handed to the facet
        // search is only "Fjellbekk".
        assertEquals("Fjellbekk", Pages.shown(activity)!!.requireArguments().getString("ARG_SEARCH_QUERY"))
    }

    @Test
    fun aVisitorWhoRatesIsSentToLogIn() {
        val (activity, page) = page("1001")
        Pages.rate(page.requireView().findViewById<RatingBar>(R.id.ratingBar), 4)
        // generateSequence stops at the first null, so first() throws NoSuchElementException if
        // nothing was started; otherwise it yields the first recorded activity, which must be the
        // login screen.
        val login = generateSequence { shadowOf(activity).nextStartedActivity }.first()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // After the redirect the bar is back at 0, so a visitor's stars are not kept on the page.
        assertEquals(0f, page.requireView().findViewById<RatingBar>(R.id.ratingBar).rating)
    }

    /**
     * Taps the "På lager i 2 butikker" line, waits for StockOnStoreFragment, and returns it with
     * the activity for the stock tests.
     */
    private fun stockPage(): Pair<MainActivity, StockOnStoreFragment> {
        val (activity, page) = page("1001")
        Pages.tap(page.requireView(), "På lager i 2 butikker")
        StandIn.until { Pages.shown(activity) is StockOnStoreFragment }
        return activity to Pages.shown(activity) as StockOnStoreFragment
    }

    /**
     * Fires IME_ACTION_SEARCH through onEditorAction directly, which reaches the field's
     * editor-action listener as a keyboard search would.
     */
    private fun search(stock: StockOnStoreFragment, place: String) {
        val field = stock.requireView().findViewById<AutoCompleteTextView>(R.id.txtSearchAddress)
        field.setText(place)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun aTypedPlaceListsTheStoresWithStockNearestFirstAndOneOpensTheStorePage() {
        val (_, stock) = stockPage()
        search(stock, "Trondheim sentrum")
        val list = stock.requireView().findViewById<RecyclerView>(R.id.rvStorelist)
        // Pages.draw runs inside the check because RecyclerView children exist only after layout;
        // a count of 2 matches the two stores with stock.
        StandIn.until { Pages.draw(list); list.isShown && list.childCount == 2 }
        // Nearest first: for a place in Trondheim, the Trondheim store is listed before the Oslo
        // one.
        assertEquals(listOf("Trondheim Solsiden", "Oslo Sentrum"),
            (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.list_item_store_list_name).text.toString() })
        list.getChildAt(0).performClick()
        StandIn.until { stock.findNavController().currentDestination?.id == R.id.storeDisplayFragment }
        // The store arrives as a Serializable navigation argument under "store". Its name field
        // holds 310 while the row showed Trondheim Solsiden, so the row label is taken from
        // elsewhere.
        val store = stock.findNavController().currentBackStackEntry!!.arguments!!.getSerializable("store") as PointOfService
        assertEquals("310", store.name)
    }

    @Test
    fun aPlaceThatIsNotFoundSaysSo() {
        val (_, stock) = stockPage()
        search(stock, "Trondheim sentrum")
        // The first search must show the list, so that the hiding after "Atlantis" is a real
        // change and the next wait cannot pass at once.
        StandIn.until { stock.requireView().findViewById<View>(R.id.rvStorelist).isShown }
        search(stock, "Atlantis")
        StandIn.until { !stock.requireView().findViewById<View>(R.id.rvStorelist).isShown }
        assertEquals(stock.getString(R.string.location_not_found),
            stock.requireView().findViewById<TextView>(R.id.empty_state_text).text.toString())
    }

    @Test
    fun similarProductsAreListedAndOneOpensItsPage() {
        val (activity, page) = page("1001")
        page.requireView().findViewById<View>(R.id.button_similar_products).performClick()
        StandIn.until { Pages.shown(activity) is SimilarProductsFragment }
        val list = Pages.shown(activity)!!.requireView().findViewById<RecyclerView>(R.id.similar_products_recycler)
        // childCount > 0 waits only for the first row. The order is then checked on the adapter's
        // items, which hold every product whether or not its row is laid out.
        StandIn.until { Pages.draw(list); list.childCount > 0 }
        assertEquals(listOf("Vinterlys Rødvin 2019", "Skogsbær Rosévin 2023"), (list.adapter as search.ProductAdapter).items.map { it.name })
        assertEquals("Vinterlys Rødvin 2019", list.getChildAt(0).findViewById<TextView>(R.id.item_product_name).text.toString())
        Pages.tapText(list, "Vinterlys Rødvin 2019")
        // Opening a similar product replaces the page with one for that product, whose code 1005
        // shows in productCodeTop.
        StandIn.until { (Pages.shown(activity) as? ProductDisplayFragment)?.binding?.productCodeTop?.text?.toString() == "1005" }
    }
}
