package no.syvavex.user

import no.syvavex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.Screens
import support.StandIn

/** Job 20 from My page: the order list's two tabs, an order's page, and a product of it. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest {

    /**
     * Each test starts from a fresh signed-in My page and taps into the order list.
     */
    private fun myOrders() = Screens.signedInMyPage().also { Screens.tap(it.window.decorView, "Mine ordre") }

    @Test
    fun anOrderOpensWithItsEntriesAndTotalAndAProductOpensItsPage() {
        val main = myOrders()
        val root = main.window.decorView
        StandIn.until { Screens.settle(); Screens.shows(root, "70000101") }
        Screens.tap(root, "70000101")
        StandIn.until { Screens.settle(); Screens.shows(root, "Fjellbekk Rødvin 2021") }
        assertEquals(true, Screens.shows(root, "Klar til henting"))
        assertEquals(true, Screens.shows(root, "529,70"))
        Screens.tap(root, "Fjellbekk Rødvin 2021")
        // The product page is pushed on the navigation of tab 4, so its destination and arguments
        // are read there.
        val navigation = Screens.tabNavigation(main, 4)
        StandIn.until { navigation.currentDestination?.id == R.id.productDisplayFragment }
        // The tapped product must open with its code passed as the "productCode" argument.
        assertEquals("1001", navigation.currentBackStackEntry!!.arguments!!.getString("productCode"))
    }

    @Test
    fun theTabsSplitActiveFromCompletedOrders() {
        val root = myOrders().window.decorView
        StandIn.until { Screens.settle(); Screens.shows(root, "70000101") }
        // Before "Fullførte" is tapped, the completed order must not be listed.
        assertFalse(Screens.shows(root, "70000087"))
        Screens.tap(root, "Fullførte")
        StandIn.until { Screens.settle(); Screens.shows(root, "70000087") && Screens.shows(root, "70000042") }
        assertFalse(Screens.shows(root, "70000101"))
    }

    @Test
    fun theCompletedTabStillListsCompletedOrdersAfterAnOrderAndBack() {
        val main = myOrders()
        val root = main.window.decorView
        StandIn.until { Screens.settle(); Screens.shows(root, "70000101") }
        Screens.tap(root, "Fullførte")
        StandIn.until { Screens.settle(); Screens.shows(root, "70000087") }
        Screens.tap(root, "70000087")
        // Tapping a completed order opens the order page on tab 4's navigation, and back must
        // return to the list.
        StandIn.until { Screens.settle(); Screens.tabNavigation(main, 4).currentDestination?.id == R.id.orderFragment }
        main.onBackPressedDispatcher.onBackPressed()
        StandIn.until { Screens.settle(); Screens.tabNavigation(main, 4).currentDestination?.id == R.id.orderListFragment }
        // The list's view is new; its orders come from the tab's flow (the list's diff runs on a worker).
        repeat(10) { Screens.settle(); Thread.sleep(100) }
        // The list view is rebuilt after back, so it must still show the completed tab's orders
        // and none of the active ones.
        assertFalse("the completed tab lists an active order", Screens.shows(root, "70000101"))
        assertEquals(true, Screens.shows(root, "70000087") && Screens.shows(root, "70000042"))
    }
}
