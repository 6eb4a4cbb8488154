package no.syvavex.store

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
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
import org.robolectric.shadows.ShadowDialog
import support.StandIn

/** Job 25 for a signed-in user: the favourite store, chosen on a store's page or picked in the store search, on My page and its own page. */
@RunWith(RobolectricTestRunner::class)
class FavouriteStoreTest {

    private fun start(): MainActivity {
        StandIn.server()
        val app = RuntimeEnvironment.getApplication() as VmpApplication
        return Robolectric.buildActivity(MainActivity::class.java, Intent(app.packageManager.getLaunchIntentForPackage(app.packageName))).setup().get()
    }

    private fun logIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.login_username).setText("kari.nordmann@example.com")
        login.findViewById<EditText>(R.id.login_password).setText("Hemmelig123")
        login.findViewById<View>(R.id.login_button).performClick()
        StandIn.until { login.isFinishing }
    }

    /** Searches the shown store search for the text and opens the first store that it lists. */
    private fun openFirstStore(activity: MainActivity, text: String) {
        StandIn.until { activity.findViewById<TabLayout>(R.id.tabbar)?.isShown == true }
        activity.findViewById<TabLayout>(R.id.tabbar).getTabAt(1)!!.select()
        val input = activity.findViewById<EditText>(R.id.store_search_input)
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StandIn.until { (activity.findViewById<RecyclerView>(R.id.stores_list_recycler)?.childCount ?: 0) > 0 }
        activity.findViewById<RecyclerView>(R.id.stores_list_recycler).getChildAt(0).performClick()
    }

    /** The name on the shown store page (once its address is there), else null. */
    private fun shownStore(activity: MainActivity) = activity.findViewById<TextView>(R.id.store_address)?.takeIf { it.text.isNotEmpty() }
        ?.let { activity.findViewById<TextView>(R.id.store_name).text.toString() }

    @Test
    fun theStorePageSavesTheFavouriteThatMyPageShowsAndAPickInTheSearchChangesIt() {
        val activity = start()
        logIn()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        bar.selectedItemId = R.id.main_store
        openFirstStore(activity, "Oslo")
        StandIn.until { shownStore(activity) == "Oslo Sentrum" }
        activity.findViewById<View>(R.id.store_save_favourite).performClick()
        val saved = activity.findViewById<Button>(R.id.store_save_favourite)
        StandIn.until { saved.text.toString() == activity.getString(R.string.store_your_store) }

        bar.selectedItemId = R.id.main_profile
        val myStore = { activity.findViewById<RecyclerView>(R.id.rv_mypage_menu)?.let { menu ->
            (0 until menu.childCount).map { menu.getChildAt(it) }.firstOrNull {
                it.findViewById<TextView>(R.id.menu_item_name)?.text == activity.getString(R.string.mypage_my_store_title)
            }
        } }
        StandIn.until { myStore()?.findViewById<TextView>(R.id.menu_sub_text)?.text == "Oslo Sentrum" }
        myStore()!!.performClick()
        StandIn.until { shownStore(activity) == "Oslo Sentrum" }
        val change = activity.findViewById<Button>(R.id.store_save_favourite)
        assertEquals(activity.getString(R.string.store_change_favorite), change.text.toString())

        // Changing it: the store search in its favourite mode asks to confirm the pick, then the page shows it.
        change.performClick()
        openFirstStore(activity, "Bergen")
        StandIn.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        StandIn.until { shownStore(activity) == "Bergen Torget" }
        assertEquals(activity.getString(R.string.store_change_favorite), activity.findViewById<Button>(R.id.store_save_favourite).text.toString())
    }
}
