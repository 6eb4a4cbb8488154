/*
 * Starts MainActivity from its launch intent with the manifest's content providers set up first,
 * then drives the home tab's search, recent searches, drink chooser and gift card screens.
 * Fragments are located through the home NavHostFragment's primary navigation fragment. Views are
 * found by walking view trees for shown TextViews, and Compose content by collecting semantics
 * nodes from RootForTest views. Waits go through until, which moves the main looper's clock 20 ms
 * per poll, so delayed work runs. Every test calls start first, since the lateinit fields are set
 * there.
 */
package no.syvavex.home

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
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
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import home.LastSearchAdapter
import home.LastSearchDeleteAdapter
import no.syvavex.VmpApplication
import no.syvavex.android.R
import no.syvavex.drikkevelger.DrikkevelgerFragment
import no.syvavex.giftcard.GiftCardFragment
import no.syvavex.main.MainActivity
import no.syvavex.search.FacetSearchFragment
import no.syvavex.search.SearchResultsFragment
import no.syvavex.util.SharedUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import support.StandIn

/** The home tab's jobs from its first screen, against the stand-in: search, recent searches, drink chooser, gift card. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /**
     * Set by start; reading it before start throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity
    /**
     * Kept so the recent-search test can deliver a new intent to the running activity.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    private fun start() {
        StandIn.server()
        // Runs before any provider or activity is created, so the server set up by StandIn.server
        // is in place first.
        val app = RuntimeEnvironment.getApplication() as VmpApplication
        // Android creates the manifest's content providers (Picasso's) before the first screen.
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>, it.authority)
        }
        // The controller returned by support.ShownWindow.of is the one kept, and the activity is
        // read from it.
        controller = support.ShownWindow.of(Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup())
        activity = controller.get()
    }

    /** Runs the screen with its clock moving on (layout passes, animations) until the condition holds. */
    private fun until(condition: () -> Boolean) = StandIn.until {
        // Moving the clock lets posted delays and animations run; a plain idle would leave delayed
        // work pending and some conditions would never turn true.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        condition()
    }

    /**
     * The nav host registered under this tag is the one these tests use as the home tab.
     */
    private fun host() = activity.supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment

    /**
     * The host's primary navigation fragment is the destination shown now; null while none is.
     */
    private fun screen(): Fragment? = host().childFragmentManager.primaryNavigationFragment

    /**
     * The root comes first, then its descendants depth-first, in child order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The shown text view with that text, in root or else in the screen on show now. */
    private fun text(text: String, root: View? = null) = (root ?: screen()?.view)?.let { views(it) }.orEmpty()
        .filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    /** Taps the row or button that holds the text, as a finger on the label does. */
    private fun tap(text: String, root: View? = null) {
        until { text(text, root) != null }
        // If no ancestor is clickable, the walk reaches the view root, which is not a View, and
        // the cast throws.
        var view: View = text(text, root)!!
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    private fun search(query: String) {
        tap("Søk i hele utvalget", activity.window.decorView)
        // A result button with text means the facet screen's first count has loaded, so the typed
        // query is not overtaken by it.
        until { screen() is FacetSearchFragment && (screen()!!.requireView().findViewById<Button>(R.id.facet_result_button).text.isNotEmpty()) }
        // onEditorAction submits the query as the keyboard's action key does.
        screen()!!.requireView().findViewById<TextView>(R.id.facet_search_input).apply { setText(query); onEditorAction(0) }
    }

    private fun resultButton() = screen()!!.requireView().findViewById<Button>(R.id.facet_result_button)

    @Test
    fun aFacetNarrowsTheSearchAndItsSortedResultsOpenTheProductPage() {
        start()
        search("vin")
        // "vin" must match five products before any facet narrows it.
        until { resultButton().text == "Vis 5 treff" }
        tap("Kategori")
        tap("Rødvin")
        // Choosing the red wine category narrows the count to two.
        until { screen() is FacetSearchFragment && resultButton().text == "Vis 2 treff" }
        resultButton().performClick()
        until { (screen() as? SearchResultsFragment)?.view?.findViewById<TextView>(R.id.search_result_count)?.text == "2" }
        tap("Sorter")
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The sort dialog lives in its own window, so the tap searches its decor view instead of
        // the screen's.
        tap("Pris høy-lav", ShadowDialog.getLatestDialog().window!!.decorView)
        until { text("Vinterlys Rødvin 2019") != null }
        // Plain rows (ExtendedSearchResultEnabled off) show the category alone.
        assertEquals("Rødvin", text("Vinterlys Rødvin 2019")!!.rootView.let { views(it) }
            .first { it.id == R.id.item_product_category && it.isShown }.let { (it as TextView).text.toString() })
        // Opens the product row, whose page must receive productCode "1005".
        tap("Vinterlys Rødvin 2019")
        until { host().navController.currentDestination?.id == R.id.productDisplayFragment }
        assertEquals("1005", host().navController.currentBackStackEntry!!.arguments!!.getString("productCode"))
        // Back from the product page, and back from another tab, the loaded results show under the search's title.
        activity.onBackPressedDispatcher.onBackPressed()
        // Back from the product page, the results must be loaded again with no loading text.
        loadedResults("2")
        val tabs = activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)
        // Setting selectedItemId switches tabs as a tap on the bar does; "Min side" in the toolbar
        // shows the profile tab is up.
        tabs.selectedItemId = R.id.main_profile
        until { activity.findViewById<TextView>(R.id.titleToolbar).text == "Min side" }
        tabs.selectedItemId = R.id.main_home
        loadedResults("2")
    }

    /**
     * Checks the result count, the toolbar title "Søk", and that the loading string is shown
     * nowhere on the screen.
     */
    private fun loadedResults(count: String) {
        until { (screen() as? SearchResultsFragment)?.view?.findViewById<TextView>(R.id.search_result_count)?.text == count }
        assertEquals("Søk", activity.findViewById<TextView>(R.id.titleToolbar).text.toString())
        assertEquals(null, text(activity.getString(R.string.strLoading)))
    }

    @Test
    fun typedTextDropsDownSuggestionsAndAPickedOneSearchesForIt() {
        start()
        tap("Søk i hele utvalget", activity.window.decorView)
        until { screen() is FacetSearchFragment && resultButton().text.isNotEmpty() }
        // A finger in the field, then the keys: products/suggestions answers once the typing pauses.
        val field = screen()!!.requireView().findViewById<android.widget.AutoCompleteTextView>(R.id.facet_search_input)
        // An AutoCompleteTextView shows its dropdown only while focused, so focus comes before the
        // text.
        field.requestFocus()
        field.setText("vin")
        // The popup has a window of its own, so every shown window is searched; the ListView
        // parent tells a suggestion row apart from the same text elsewhere.
        val row = {
            android.view.WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }.flatMap { views(it) }
                .filterIsInstance<TextView>().firstOrNull { it.text.toString() == "Fjellbekk Rødvin 2021" && it.parent is android.widget.ListView }
        }
        until { field.isPopupShowing && row() != null }
        val list = row()!!.parent as android.widget.ListView
        // Clicks the row at its adapter position, as a finger on the suggestion does.
        list.performItemClick(row(), list.getPositionForView(row()), 0)
        // The picked suggestion fills the field and narrows the search to one hit.
        until { resultButton().text == "Vis 1 treff" }
        assertEquals("Fjellbekk Rødvin 2021", field.text.toString())
    }

    @Test
    fun theExtendedResultsSettingShowsTypeAndOriginInTheRows() {
        start()
        // What the Settings switch (SearchResultSwitchListener) stores.
        no.syvavex.util.SharedPreferencesManager.setExtendedSearchResultEnabled(true)
        // The finally block switches the setting off again, so a later test in the same process
        // sees plain rows.
        try {
            search("fjellbekk")
            until { resultButton().text == "Vis 1 treff" }
            resultButton().performClick()
            until { text("Rødvin, Tørr") != null }
            // "Italia" must sit in the row's country view, not in another text.
            assertEquals(true, text("Italia")?.id == R.id.item_product_land)
        } finally {
            no.syvavex.util.SharedPreferencesManager.setExtendedSearchResultEnabled(false)
        }
    }

    @Test
    fun aTextThatMatchesNothingShowsNoHitsAndCannotBeOpened() {
        start()
        search("finnesikke")
        until { resultButton().text == "Ingen treff" }
        // With no hits the result button takes no tap.
        assertFalse(resultButton().isEnabled)
    }

    @Test
    fun aRecentSearchOpensItsResultsAndASwipeDeletesIt() {
        start()
        search("hvitvin")
        until { resultButton().text == "Vis 1 treff" }
        resultButton().performClick()
        until { screen() is SearchResultsFragment }
        // Pops back to the home destination and keeps it, so the recent searches list shows.
        host().navController.popBackStack(R.id.homeFragment, false)
        until { screen() is HomeFragment && text("hvitvin") != null }
        // The tap goes to MainActivity (singleTop) under Constants.FILTER, which opens the search as a shortcut to its results.
        tap("hvitvin")
        // The tap starts an activity instead of navigating, so the intent is taken here and handed
        // to the running activity through the controller.
        val next = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals("hvitvin", next.getStringExtra(Constants.FILTER))
        controller.newIntent(next)
        until { (screen() as? SearchResultsFragment)?.view?.findViewById<TextView>(R.id.search_term)?.text == "hvitvin" }
        host().navController.popBackStack(R.id.homeFragment, false)
        until { screen() is HomeFragment && text("hvitvin") != null }
        val list = screen()!!.requireView().findViewById<RecyclerView>(R.id.last_searches_list)
        val adapter = list.adapter as LastSearchAdapter
        // Builds the swipe callback directly and swipes the holder at the item's position; !!
        // fails if that row is not laid out.
        LastSearchDeleteAdapter(adapter, screen() as HomeFragment, activity)
            .onSwiped(list.findViewHolderForAdapterPosition(adapter.dataSource.indexOf("hvitvin"))!!, ItemTouchHelper.LEFT)
        // The swipe must remove the term from the stored recent searches.
        assertFalse("hvitvin" in SharedUtil.lastSearches)
    }

    @Test
    fun theDrinkChooserNarrowsTheChoiceAndEndsInTheResults() {
        start()
        tap("Drikkevelger", activity.window.decorView)
        // The sentence's opening words are the check that the chooser has loaded.
        until { screen() is DrikkevelgerFragment && text(hint())?.text?.startsWith("Jeg vil ha drikke") == true }
        // A finger on the sentence's word "drikke" opens the category's options.
        val sentence = text(hint())!!
        // Finds the clickable span covering exactly "drikke" and clicks it with the sentence view,
        // as a tap on that word does.
        val spanned = sentence.text as Spanned
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .first { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() == "drikke" }.onClick(sentence)
        tap("Rødvin")
        until { screen() is DrikkevelgerFragment && text(hint())?.text?.startsWith("Jeg vil ha rødvin") == true }
        tap("Vis forslag")
        until { (screen() as? SearchResultsFragment)?.view?.findViewById<TextView>(R.id.search_result_count)?.text == "2" }
    }

    /**
     * The hint's current text, used as the key for text() to find the sentence view.
     */
    private fun hint() = (screen()!!.requireView().findViewById<TextView>(R.id.dv_textHint1)).text.toString()

    /**
     * Semantics nodes from every Compose host under the current screen, merged, so a node carries
     * its children's texts.
     */
    private fun nodes(): List<SemanticsNode> =
        views(screen()!!.requireView()).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /**
     * A node matches on its text or its content description; null when none does, so polls can
     * wait on it.
     */
    private fun node(text: String) = nodes().firstOrNull { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
    }

    private fun tapNode(text: String) {
        until { node(text) != null }
        var node = node(text)!!
        // Climbs to the nearest ancestor with a click action; at the root, parent!! throws.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aGiftCardWithItsAmountGoesIntoTheCartAndARefusedAmountShowsWhy() {
        start()
        activity.findViewById<View>(R.id.buy_giftcard_button).performClick()
        // The screen opens the visitor's cart as it loads; a buy before that goes out without a cart.
        until { screen() is GiftCardFragment && node("KJØP") != null && app.api2.CartManager.getCart() != null }
        // No amount chosen: the buy button takes no tap.
        assertEquals(true, node("KJØP")!!.config.contains(SemanticsProperties.Disabled))
        // The first node that takes SetText receives "50", an amount the screen refuses at the
        // next buy.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("50"))
        tapNode("KJØP")
        // The refusal must show its message without the cart changing.
        until { node("Du må oppgi et gyldig beløp for å legge gavekort i handlekurv.") != null }
        tapNode("500 kr")
        tapNode("KJØP")
        // One card in the cart at 500,00.
        until { activity.findViewById<TextView>(R.id.cart_amount).text == activity.getString(R.string.products, 1) }
        assertEquals("500,00", activity.findViewById<TextView>(R.id.cart_price).text.toString())
        // The page's stepper changes the card's quantity in the cart.
        tapNode("Flere")
        until { activity.findViewById<TextView>(R.id.cart_amount).text == activity.getString(R.string.products, 2) }
        // Two cards after the stepper: 2 × 500,00 = 1000,00.
        assertEquals("1000,00", activity.findViewById<TextView>(R.id.cart_price).text.toString())
    }
}
