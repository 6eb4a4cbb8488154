package no.syvavex.wishlists

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import no.syvavex.android.R
import no.syvavex.main.MainActivity
import no.syvavex.model.data.search.pagedata.Sort
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import support.AccountScreens
import support.StandIn

/**
 * Job 23, the wish list tab, for the seed's user (her lists are in the stand-in's wishlists.json).
 * The stand-in keeps her lists, and the app her session, for the whole class: the visitor's test
 * runs first, the one that changes the lists for good last.
 */
@RunWith(RobolectricTestRunner::class)
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
class WishListsTest {

    private lateinit var main: org.robolectric.android.controller.ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    private fun until(condition: () -> Boolean) = StandIn.until {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        condition()
    }

    private fun screen(): Fragment? = (activity.supportFragmentManager.findFragmentByTag("bottomNavigation#3") as NavHostFragment?)
        ?.childFragmentManager?.primaryNavigationFragment

    /** The lists the tab shows, each as "name count". */
    private fun lists(): List<String> = activity.findViewById<RecyclerView>(R.id.favorite_recycler)?.let { rows ->
        (0 until rows.childCount).map { rows.getChildAt(it) }.mapNotNull { row ->
            row.findViewById<TextView>(R.id.item_listname)?.let { it.text.toString() + " " + row.findViewById<TextView>(R.id.item_listcount).text }
        }
    }.orEmpty()

    private fun row(name: String): View = activity.findViewById<RecyclerView>(R.id.favorite_recycler).let { rows ->
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.item_listname)?.text == name }
    }

    /** Opens the user's own list "Til helgen" from the tab: its products' page. */
    private fun openWeekendList(): WishListProductsFragment {
        row("Til helgen").performClick()
        until { screen() is WishListProductsFragment }
        return screen() as WishListProductsFragment
    }

    /** The list dialog's tick box for the list of that name, once the dialog shows it. */
    private fun listBox(name: String): android.widget.CheckBox? = ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.wish_list)?.let { rows ->
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<android.widget.CheckBox>(R.id.dialog_checkbox) }.firstOrNull { it.text == name }
    }

    /** The open list's first product row. */
    private fun productRow(): app.product.ProductListItemView = activity.findViewById<RecyclerView>(R.id.favorite_rvList).let { rows ->
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { it is app.product.ProductListItemView } as app.product.ProductListItemView
    }

    private fun signedIn() {
        main = AccountScreens.start()
        activity = main.get()
        AccountScreens.tab(activity, R.id.main_profile)
        AccountScreens.signIn(main, "kari.nordmann@example.com")
        AccountScreens.tab(activity, R.id.main_list)
        until { lists().isNotEmpty() }
    }

    /** Types a name into the list-name dialog and saves it. */
    private fun name(name: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        dialog.findViewById<EditText>(R.id.list_name_input).setText(name)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /**
     * Runs first: only the first sign-in of a test run gives the app's cart the signed-in user (a later new start
     * leaves its cart calls anonymous under the test host).
     */
    @Test
    fun aUserPutsAnEntryAndThenTheWholeListIntoTheCart() {
        signedIn()
        val list = openWeekendList()
        until { list.adapter!!.items.size == 3 && app.api2.CartManager.getCart() != null && support.Screens.shows(productRow(), "KJØP") }
        fun inCart() = listOf("1005", "1004", "1002").map { app.api2.CartManager.getCart()!!.getProductCount(it) }
        support.Screens.tap(productRow(), "KJØP")
        until { inCart() == listOf(1, 0, 0) }
        // The header's button asks first; yes puts one of each entry into the cart.
        activity.findViewById<View>(R.id.button_add_list_to_cart).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until { inCart() == listOf(2, 1, 1) }
        // The visitor's test comes next.
        app.api2.CartManager.vmpServiceHelper.logout("WishListsTest")
    }

    @Test
    fun aVisitorIsAskedToLogInAndTheUserMakesRenamesAndDeletesAList() {
        val main = AccountScreens.start()
        activity = main.get()
        AccountScreens.tab(activity, R.id.main_list)
        assertTrue(ShadowDialog.getShownDialogs().any { org.robolectric.Shadows.shadowOf(it as AlertDialog).title == "Krever innlogging" })
        assertEquals(R.id.main_home, activity.binding.bottomNavigation.selectedItemId)

        signedIn()
        assertEquals(listOf("Favoritter 2", "Vurderte varer 1", "Kjøpte varer 2", "Til helgen 3"), lists())

        // An empty name is refused on the field, and the dialog stays.
        activity.findViewById<View>(R.id.wishlist_new_list_button).performClick()
        name("")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.product_add_to_list_new_list_unnamed), dialog.findViewById<EditText>(R.id.list_name_input).error)
        name("Middag")
        until { !dialog.isShowing && lists().contains("Middag 0") }

        // The row's sheet renames the list, and deletes it once that is confirmed.
        row("Middag").findViewById<View>(R.id.imgListEdit).performClick()
        until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.edit_name)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.edit_name).performClick()
        until { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.list_name_input)?.text.toString() == "Middag" }
        name("Fest")
        until { lists().contains("Fest 0") }
        row("Fest").findViewById<View>(R.id.imgListEdit).performClick()
        until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.delete_list)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_list).performClick()
        until { ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until { lists() == listOf("Favoritter 2", "Vurderte varer 1", "Kjøpte varer 2", "Til helgen 3") }
    }

    @Test
    fun anEditSheetThatARotationBringsBackClosesInsteadOfShowingNoList() {
        signedIn()
        row("Til helgen").findViewById<View>(R.id.imgListEdit).performClick()
        until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.delete_list)?.isShown == true }
        main.recreate()
        activity = main.get()
        StandIn.idleFor(1000)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("Dialog"))
    }

    @Test
    fun listShowsItsProductsLatestFirstAndInThePickedOrder() {
        signedIn()
        val list = openWeekendList()
        val adapter = list.adapter!!
        fun names() = adapter.items.mapNotNull { it?.product?.name }
        until { names().size == 3 }
        assertEquals(listOf("Vinterlys Rødvin 2019", "Skogsbær Rosévin 2023", "Nordlys Hvitvin 2022"), names())
        list.onSortSelected(list.presenter!!.sorts.map { it as Sort }.first { it.code == "price-asc" })
        until { names() == listOf("Skogsbær Rosévin 2023", "Nordlys Hvitvin 2022", "Vinterlys Rødvin 2019") }
        assertNotNull(activity.findViewById<View>(R.id.button_share_list))
    }

    @Test
    fun listIsSharedAndFilteredByAPickedStore() {
        signedIn()
        val list = openWeekendList()
        fun names() = list.adapter!!.items.mapNotNull { it?.product?.name }
        until { names().size == 3 }

        activity.findViewById<View>(R.id.button_share_list).performClick()
        val share = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.contains("Til helgen"))

        // The store picker hands back Bergen Torget, which has none of Vinterlys in stock.
        activity.findViewById<View>(R.id.button_change_store).performClick()
        support.StoreScreens.openFirstStore(activity, "Bergen")
        until { screen() is WishListProductsFragment && screen()?.view != null }
        activity.findViewById<android.widget.CheckBox>(R.id.checkbox_available_in_store).isChecked = true
        until { names() == listOf("Skogsbær Rosévin 2023", "Nordlys Hvitvin 2022") }
        activity.findViewById<android.widget.CheckBox>(R.id.checkbox_available_in_store).isChecked = false
        until { names().size == 3 }
    }

    @Test
    fun theProductPageHeartAndListDialogChangeTheLists() {
        signedIn()
        val list = openWeekendList()
        until { list.adapter!!.items.size == 3 }
        // The first product's name opens its page.
        productRow().findViewById<View>(R.id.item_product_header).performClick()
        until { activity.findViewById<TextView>(R.id.product_code_top)?.text == "1005" }
        activity.findViewById<View>(R.id.item_add_to_favorites).performClick()
        until { activity.findViewById<View>(R.id.item_add_to_favorites).isSelected }
        // "Add to list" shows the user's lists, Til helgen ticked; a tap takes the product out of it.
        activity.findViewById<View>(R.id.item_add_to_list).performClick()
        until { ShadowDialog.getLatestDialog()?.findViewById<android.widget.CheckBox>(R.id.dialog_checkbox)?.isChecked == true }
        ShadowDialog.getLatestDialog().findViewById<android.widget.CheckBox>(R.id.dialog_checkbox).performClick()
        until { ShadowDialog.getLatestDialog().findViewById<android.widget.CheckBox>(R.id.dialog_checkbox)?.isChecked == false }
        signedIn()
        assertEquals(listOf("Favoritter 3", "Vurderte varer 1", "Kjøpte varer 2", "Til helgen 2"), lists())
    }

    @Test
    fun userRatesAnEntryWhichTheRatedListThenShows() {
        signedIn()
        val rated = lists().first { it.startsWith("Vurderte varer") }.substringAfterLast(' ').toInt()
        val list = openWeekendList()
        until { list.adapter!!.items.size == 2 }
        support.Pages.rate(productRow().mRatingBar!!, 4)
        signedIn()
        until { lists().contains("Vurderte varer " + (rated + 1)) }
        row("Vurderte varer").performClick()
        until { (screen() as? WishListProductsFragment)?.adapter?.items?.any { it.product?.name == "Skogsbær Rosévin 2023" && it.product?.productUserData?.review?.rating == 4.0 } == true }
    }

    @Test
    fun userSwipesAnEntryOutOfTheList() {
        signedIn()
        val list = openWeekendList()
        until { list.adapter!!.items.size == 2 }
        support.Screens.swipe(activity.window.decorView, "Skogsbær Rosévin 2023")
        until { list.adapter!!.items.size == 1 }
        signedIn()
        assertTrue(lists().contains("Til helgen 1"))

        // A product page puts another product into the list; back in the app, the overview's reloaded row says "varer".
        val page = support.Pages.productPage("1001").first
        page.findViewById<View>(R.id.item_add_to_list).performClick()
        until { listBox("Til helgen") != null }
        listBox("Til helgen")!!.performClick()
        until { listBox("Til helgen")?.isChecked == true }
        main.pause().resume()
        until { lists().contains("Til helgen 2") }
        assertEquals("varer", row("Til helgen").findViewById<TextView>(R.id.item_listcount_post).text.toString())
    }

    @Test
    fun userTypesANewListInTheListDialogWhichThenHoldsTheProduct() {
        signedIn()
        val list = openWeekendList()
        until { list.adapter!!.items.isNotEmpty() }
        productRow().findViewById<View>(R.id.item_product_header).performClick()
        until { activity.findViewById<TextView>(R.id.product_code_top)?.text?.isNotEmpty() == true }
        activity.findViewById<View>(R.id.item_add_to_list).performClick()
        fun ticked(name: String) = listBox(name)?.isChecked == true
        until { ticked("Til helgen") }
        // An empty name leaves the add button off; a typed one makes the list, the product in it.
        val add = ShadowDialog.getLatestDialog().findViewById<View>(R.id.add_to_wish_list)
        assertFalse(add.isEnabled)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.list_input_text).setText("Middag")
        add.performClick()
        until { ticked("Middag") }
        signedIn()
        assertTrue(lists().contains("Middag 1"))
    }
}
