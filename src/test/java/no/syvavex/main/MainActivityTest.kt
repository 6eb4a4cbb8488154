/*
 * Checks MainActivity's bottom navigation. Each tab is a NavHostFragment found by the tag
 * "bottomNavigation#" plus its index, and firstScreen reads the host's primaryNavigationFragment
 * to learn which screen that tab shows. Tabs are switched by setting selectedItemId. The tests
 * then wait with StandIn.until, because the fragment transactions complete later. Whether a tab is
 * on screen is judged by its host being attached or detached.
 */
package no.syvavex.main

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import no.syvavex.VmpApplication
import no.syvavex.android.R
import no.syvavex.barcodeScan.BarcodeScannerFragment
import no.syvavex.home.HomeFragment
import no.syvavex.profile.MyPageFragment
import no.syvavex.store.StoreSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.StandIn

/** The start: the manifest's application and launcher open the home tab; each tab shows its first screen. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun start(): MainActivity {
        StandIn.server()
        val app = RuntimeEnvironment.getApplication() as VmpApplication
        // The manifest's launcher intent must name MainActivity; the activity is then built from a
        // copy of that intent, as a real launch would deliver it.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launcher.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup().get()
    }

    @Test
    fun opensOnTheHomeTabWithFiveTabs() {
        val activity = start()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // There are five items, indexed home 0, store 1, scan 2, profile 4; index 3, the list tab,
        // is left out of the walk below.
        assertEquals(5, bar.menu.size())
        assertEquals(R.id.main_home, bar.selectedItemId)
        StandIn.until { firstScreen(activity, 0) is HomeFragment }
    }

    @Test
    fun eachTabShowsItsFirstScreen() {
        val activity = start()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // The list tab asks a visitor to log in first (WishListsTest).
        val tabs = listOf(Triple(R.id.main_store, 1, StoreSearchFragment::class.java), Triple(R.id.main_scan, 2, BarcodeScannerFragment::class.java),
            Triple(R.id.main_profile, 4, MyPageFragment::class.java), Triple(R.id.main_home, 0, HomeFragment::class.java))
        // Home comes last, so a tab created at start is checked again after it has been left.
        for ((id, index, screen) in tabs) {
            bar.selectedItemId = id
            val host = activity.supportFragmentManager.findFragmentByTag("bottomNavigation#$index")!!
            // A detached host keeps its fragments but shows nothing, so the wait needs the host
            // attached, with a view, and holding the expected screen type.
            StandIn.until { !host.isDetached && host.view != null && screen.isInstance(firstScreen(activity, index)) }
        }
    }

    @Test
    fun onlyThePickedTabShowsWithItsTitle() {
        val activity = start()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        for ((tab, index) in listOf(R.id.main_store to 1, R.id.main_scan to 2, R.id.main_home to 0)) {
            bar.selectedItemId = tab
            // Exactly the picked host may be attached. For example, picking scan (index 2) needs
            // #2 attached and #0, #1, #3 and #4 detached.
            StandIn.until {
                (0 until 5).all { activity.supportFragmentManager.findFragmentByTag("bottomNavigation#$it")!!.isDetached == (it != index) }
            }
        }
        // The home screen shows no title bar; a tab host left attached would put its own title there.
        StandIn.until { firstScreen(activity, 0) is HomeFragment && activity.supportActionBar?.isShowing == false }
        // Back from another tab lands on home.
        bar.selectedItemId = R.id.main_scan
        // Going from home to scan leaves one back stack entry. Back pops it, which selects home
        // again and detaches #2, as the next two lines check.
        StandIn.until { activity.supportFragmentManager.backStackEntryCount == 1 }
        activity.onBackPressedDispatcher.onBackPressed()
        StandIn.until { bar.selectedItemId == R.id.main_home && !activity.supportFragmentManager.findFragmentByTag("bottomNavigation#0")!!.isDetached }
        assertEquals(true, activity.supportFragmentManager.findFragmentByTag("bottomNavigation#2")!!.isDetached)
    }

    /**
     * Gives null when no host has the tag; a fragment of another type under that tag would make
     * the cast throw.
     */
    private fun firstScreen(activity: MainActivity, tab: Int) =
        (activity.supportFragmentManager.findFragmentByTag("bottomNavigation#$tab") as NavHostFragment?)
            ?.childFragmentManager?.primaryNavigationFragment
}
