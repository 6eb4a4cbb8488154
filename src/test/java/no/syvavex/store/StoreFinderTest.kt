/*
 * Works the stores tab for a visitor: typing shows suggestions, picking one lists the stores
 * nearest it, and a store's page offers directions, a facet search of its stock, and a favourite
 * button that needs a login. Every test starts from storesTab. The first test follows a single
 * path through the suggestion, the list, a store page and the search results, with each step's
 * wait guarding the next.
 */
package no.syvavex.store

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import no.syvavex.android.R
import no.syvavex.login.LoginActivity
import no.syvavex.main.MainActivity
import no.syvavex.search.SearchResultsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.AccountScreens
import support.StandIn
import support.StoreScreens
import java.time.Duration

/** Job 24 from the stores tab: a typed place or store name, its suggestions, the stores nearest it, and a store's page. */
@RunWith(RobolectricTestRunner::class)
class StoreFinderTest {

    /**
     * Starts MainActivity and switches to the stores tab; no user is signed in.
     */
    private fun storesTab(): MainActivity {
        val activity = AccountScreens.start().get()
        AccountScreens.tab(activity, R.id.main_store)
        return activity
    }

    @Test
    fun aPickedSuggestionListsTheNearestStoresFirstAndOpensAStorePage() {
        val activity = storesTab()
        val input = StoreScreens.searchTab(activity)
        input.requestFocus()
        input.setText("Berg")
        // The field asks the stand-in for suggestions after a pause in typing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Waits for the popup and for exactly one suggestion for "Berg".
        StandIn.until { input.isPopupShowing && input.adapter.count == 1 }
        assertEquals("Bergen Torget", input.adapter.getItem(0))
        // Calls the listener directly with position 0; the null view and parent mean the listener
        // must rely on the position alone.
        input.onItemClickListener.onItemClick(null, null, 0, 0)
        StandIn.until { StoreScreens.storeNames(activity).size == 3 }
        // Nearest first: from the picked Bergen store, Oslo comes before Trondheim.
        assertEquals(listOf("Bergen Torget", "Oslo Sentrum", "Trondheim Solsiden"), StoreScreens.storeNames(activity))

        // Row index 1 is Oslo Sentrum, by the order just checked.
        activity.findViewById<RecyclerView>(R.id.stores_list_recycler).getChildAt(1).performClick()
        assertEquals("Oslo Sentrum", StoreScreens.storePage(activity))
        assertEquals("Karl Johans gate 12, 0154 Oslo", activity.findViewById<TextView>(R.id.store_address).text.toString())
        assertEquals(7, activity.findViewById<RecyclerView>(R.id.opening_traffic_rv).adapter!!.itemCount)

        activity.findViewById<View>(R.id.store_button_navigate_to).performClick()
        val directions = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, directions.action)
        // The directions intent is a maps URL with the store's coordinates as its daddr
        // destination.
        assertEquals("http://maps.google.com/maps?daddr=59.9127,10.7461", directions.dataString)

        // Products in this store: the facet search with the store's facet.
        activity.findViewById<View>(R.id.store_button_stock).performClick()
        // The activity's primary navigation fragment is the current tab's NavHostFragment, whose
        // controller holds the facet search destination.
        val tab = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        StandIn.until { tab.navController.currentDestination?.id == R.id.facetSearchFragment }
        assertEquals(":relevance:availableInStores:101", tab.navController.currentBackStackEntry!!.arguments!!.getString("ARG_SEARCH_QUERY"))
        // The store's four products in stock.
        StandIn.until { activity.findViewById<TextView>(R.id.facet_result_button)?.text == "Vis 4 treff" }
        // The button lists those four, not the whole range.
        activity.findViewById<View>(R.id.facet_result_button).performClick()
        // A lambda, so each call reads the adapter's snapshot again; orEmpty keeps it an empty
        // list while the results fragment or its adapter is missing.
        val results = { (tab.childFragmentManager.primaryNavigationFragment as? SearchResultsFragment)?.adapter?.snapshot()?.items.orEmpty() }
        StandIn.until { results().isNotEmpty() }
        // The results match the four in-stock codes in this order.
        assertEquals(listOf("1001", "1002", "1004", "1005"), results().map { it.code })
    }

    @Test
    fun aTextThatNamesNoPlaceOrStoreShowsThatThePlaceWasNotFound() {
        val activity = storesTab()
        StoreScreens.search(activity, "Xyzzy")
        val message = activity.findViewById<TextView>(R.id.empty_state_text)
        StandIn.until { message.isShown && message.text.toString() == activity.getString(R.string.location_not_found) }
        // The list is empty as well as the message shown.
        assertEquals(0, StoreScreens.storeNames(activity).size)
    }

    @Test
    fun aVisitorIsAskedToLogInToSaveTheStoreAsTheFavourite() {
        val activity = storesTab()
        StoreScreens.openFirstStore(activity, "Oslo")
        StoreScreens.storePage(activity)
        activity.findViewById<View>(R.id.store_save_favourite).performClick()
        // peekNextStartedActivity does not consume the intent, so the next line can still read it.
        StandIn.until { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
