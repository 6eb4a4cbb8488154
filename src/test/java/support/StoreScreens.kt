package support

import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import no.syvavex.android.R
import no.syvavex.main.MainActivity

/** The store search and a store's page as a finger works them, for the store tests. */
object StoreScreens {

    /** Picks the shown store search's search tab. */
    fun searchTab(activity: MainActivity): AutoCompleteTextView {
        StandIn.until { activity.findViewById<TabLayout>(R.id.tabbar)?.isShown == true }
        activity.findViewById<TabLayout>(R.id.tabbar).getTabAt(1)!!.select()
        return activity.findViewById(R.id.store_search_input)
    }

    /** Types the text into the search tab and presses the keyboard's search key. */
    fun search(activity: MainActivity, text: String) {
        val input = searchTab(activity)
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** The names of the stores that the search lists, in its order. */
    fun storeNames(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.stores_list_recycler) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.store_name).text.toString() }
    }

    /** Searches for the text and opens the first store that it lists (in favourite mode: asks to confirm). */
    fun openFirstStore(activity: MainActivity, text: String) {
        search(activity, text)
        StandIn.until { storeNames(activity).isNotEmpty() }
        activity.findViewById<RecyclerView>(R.id.stores_list_recycler).getChildAt(0).performClick()
    }

    /** Waits for the shown store page to have its store, and gives its name. */
    fun storePage(activity: MainActivity): String {
        StandIn.until { activity.findViewById<TextView>(R.id.store_address)?.text?.isNotEmpty() == true }
        return activity.findViewById<TextView>(R.id.store_name).text.toString()
    }
}
