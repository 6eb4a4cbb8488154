/*
 * Signs in from My page and sets the favourite store in two ways, checking each through the "Min
 * butikk" row's sub text. With none chosen, tapping the row opens a store search whose pick asks
 * for confirmation. Once a store is chosen, the row opens that store's page, whose button now
 * offers to change it. Saving from a store's own page under the stores tab replaces the favourite
 * shown on My page.
 */
package no.syvavex.store

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import no.syvavex.android.R
import no.syvavex.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import support.AccountScreens
import support.StandIn
import support.StoreScreens

/** Job 25 for a signed-in user: the favourite store, picked from My page or saved on a store's page. */
@RunWith(RobolectricTestRunner::class)
class FavouriteStoreTest {

    /** My page's "Min butikk" row. */
    private fun myStore(activity: MainActivity): View? = activity.findViewById<RecyclerView>(R.id.rv_mypage_menu)?.let { menu ->
        (0 until menu.childCount).map { menu.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.menu_item_name)?.text == activity.getString(R.string.mypage_my_store_title) }
    }

    /**
     * Returns null while the row or its sub text is not laid out, so the waits on it stay false
     * instead of throwing.
     */
    private fun myStoreText(activity: MainActivity) = myStore(activity)?.findViewById<TextView>(R.id.menu_sub_text)?.text?.toString()

    @Test
    fun aStorePickedFromMyPageIsShownThereAndOpensItsPageAndTheStorePageChangesIt() {
        val main = AccountScreens.start()
        val activity = main.get()
        AccountScreens.tab(activity, R.id.main_profile)
        AccountScreens.signIn(main, "kari.nordmann@example.com")
        StandIn.until { myStoreText(activity) == "Ingen valgt favoritbutikk" }
        // None chosen: the store search in its favourite mode, whose pick asks to confirm.
        myStore(activity)!!.performClick()
        StoreScreens.openFirstStore(activity, "Oslo")
        StandIn.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // android.R.id.button1 is the dialog's positive button, which confirms the pick.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        StandIn.until { myStoreText(activity) == "Oslo Sentrum" }

        myStore(activity)!!.performClick()
        assertEquals("Oslo Sentrum", StoreScreens.storePage(activity))
        // With a favourite set, the store's save button reads store_change_favorite.
        assertEquals(activity.getString(R.string.store_change_favorite), activity.findViewById<Button>(R.id.store_save_favourite).text.toString())

        // A store's own page saves it too.
        activity.onBackPressedDispatcher.onBackPressed()
        AccountScreens.tab(activity, R.id.main_store)
        StoreScreens.openFirstStore(activity, "Bergen")
        StoreScreens.storePage(activity)
        activity.findViewById<View>(R.id.store_save_favourite).performClick()
        // After saving, the button switches to store_your_store, which marks this store as the
        // saved one.
        StandIn.until { activity.findViewById<Button>(R.id.store_save_favourite).text.toString() == activity.getString(R.string.store_your_store) }
        AccountScreens.tab(activity, R.id.main_profile)
        // The profile row now shows the store saved from its own page, replacing the one picked
        // earlier.
        StandIn.until { myStoreText(activity) == "Bergen Torget" }
    }
}
