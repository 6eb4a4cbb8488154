package no.syvavex.store

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import no.syvavex.VmpApplication
import no.syvavex.android.R
import no.syvavex.login.LoginActivity
import no.syvavex.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.StandIn
import java.time.Duration

/** Job 24 from the stores tab: a typed place or store name, its suggestions, the stores nearest it, and a store's page. */
@RunWith(RobolectricTestRunner::class)
class StoreFinderTest {

    /** The stores tab with its search tab picked. */
    private fun searchTab(): MainActivity {
        StandIn.server()
        val app = RuntimeEnvironment.getApplication() as VmpApplication
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app.packageManager.getLaunchIntentForPackage(app.packageName))).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.main_store
        StandIn.until { activity.findViewById<TabLayout>(R.id.tabbar)?.isShown == true }
        activity.findViewById<TabLayout>(R.id.tabbar).getTabAt(1)!!.select()
        return activity
    }

    /** Types the text and presses the keyboard's search key. */
    private fun search(activity: MainActivity, text: String) {
        val input = activity.findViewById<AutoCompleteTextView>(R.id.store_search_input)
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun storeNames(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.stores_list_recycler)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.store_name).text.toString() }
    }

    @Test
    fun aPickedSuggestionListsTheNearestStoresFirstAndOpensAStorePage() {
        val activity = searchTab()
        val input = activity.findViewById<AutoCompleteTextView>(R.id.store_search_input)
        input.requestFocus()
        input.setText("Berg")
        // The field asks the stand-in for suggestions after a pause in typing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        StandIn.until { input.isPopupShowing && input.adapter.count == 1 }
        assertEquals("Bergen Torget", input.adapter.getItem(0))
        input.onItemClickListener.onItemClick(null, null, 0, 0)
        StandIn.until { storeNames(activity).size == 3 }
        assertEquals(listOf("Bergen Torget", "Oslo Sentrum", "Trondheim Solsiden"), storeNames(activity))

        activity.findViewById<RecyclerView>(R.id.stores_list_recycler).getChildAt(1).performClick()
        StandIn.until { activity.findViewById<TextView>(R.id.store_address)?.text?.isNotEmpty() == true }
        assertEquals("Oslo Sentrum", activity.findViewById<TextView>(R.id.store_name).text.toString())
        assertEquals("Karl Johans gate 12, 0154 Oslo", activity.findViewById<TextView>(R.id.store_address).text.toString())
        assertEquals(7, activity.findViewById<RecyclerView>(R.id.opening_traffic_rv).adapter!!.itemCount)

        activity.findViewById<View>(R.id.store_button_navigate_to).performClick()
        val directions = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, directions.action)
        assertEquals("http://maps.google.com/maps?daddr=59.9127,10.7461", directions.dataString)

        // Products in this store: the facet search with the store's facet.
        activity.findViewById<View>(R.id.store_button_stock).performClick()
        val tab = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        StandIn.until { tab.navController.currentDestination?.id == R.id.facetSearchFragment }
        assertEquals(":relevance:availableInStores:101", tab.navController.currentBackStackEntry!!.arguments!!.getString("ARG_SEARCH_QUERY"))
    }

    @Test
    fun aTextThatNamesNoPlaceOrStoreShowsThatThePlaceWasNotFound() {
        val activity = searchTab()
        search(activity, "Xyzzy")
        val message = activity.findViewById<TextView>(R.id.empty_state_text)
        StandIn.until { message.isShown && message.text.toString() == activity.getString(R.string.location_not_found) }
        assertEquals(0, storeNames(activity).size)
    }

    @Test
    fun aVisitorIsAskedToLogInToSaveTheStoreAsTheFavourite() {
        val activity = searchTab()
        search(activity, "Oslo")
        StandIn.until { storeNames(activity).isNotEmpty() }
        activity.findViewById<RecyclerView>(R.id.stores_list_recycler).getChildAt(0).performClick()
        StandIn.until { activity.findViewById<TextView>(R.id.store_address)?.text?.isNotEmpty() == true }
        activity.findViewById<View>(R.id.store_save_favourite).performClick()
        StandIn.until { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
