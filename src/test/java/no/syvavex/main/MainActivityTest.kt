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
import no.syvavex.wishlists.AllFavoritesFragment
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
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launcher.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup().get()
    }

    @Test
    fun opensOnTheHomeTabWithFiveTabs() {
        val activity = start()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertEquals(5, bar.menu.size())
        assertEquals(R.id.main_home, bar.selectedItemId)
        StandIn.until { firstScreen(activity, 0) is HomeFragment }
    }

    @Test
    fun eachTabShowsItsFirstScreen() {
        val activity = start()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        val tabs = listOf(R.id.main_store to StoreSearchFragment::class.java, R.id.main_scan to BarcodeScannerFragment::class.java,
            R.id.main_list to AllFavoritesFragment::class.java, R.id.main_profile to MyPageFragment::class.java,
            R.id.main_home to HomeFragment::class.java)
        for ((index, tab) in tabs.withIndex()) {
            bar.selectedItemId = tab.first
            val host = activity.supportFragmentManager.findFragmentByTag("bottomNavigation#${(index + 1) % 5}")!!
            StandIn.until { !host.isDetached && host.view != null && tab.second.isInstance(firstScreen(activity, (index + 1) % 5)) }
        }
    }

    @Test
    fun onlyThePickedTabShowsWithItsTitle() {
        val activity = start()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        for ((tab, index) in listOf(R.id.main_store to 1, R.id.main_list to 3, R.id.main_home to 0)) {
            bar.selectedItemId = tab
            StandIn.until {
                (0 until 5).all { activity.supportFragmentManager.findFragmentByTag("bottomNavigation#$it")!!.isDetached == (it != index) }
            }
        }
        // The home screen shows no title bar; a tab host left attached would put its own title there.
        StandIn.until { firstScreen(activity, 0) is HomeFragment && activity.supportActionBar?.isShowing == false }
        // Back from another tab lands on home.
        bar.selectedItemId = R.id.main_list
        StandIn.until { activity.supportFragmentManager.backStackEntryCount == 1 }
        activity.onBackPressedDispatcher.onBackPressed()
        StandIn.until { bar.selectedItemId == R.id.main_home && !activity.supportFragmentManager.findFragmentByTag("bottomNavigation#0")!!.isDetached }
        assertEquals(true, activity.supportFragmentManager.findFragmentByTag("bottomNavigation#3")!!.isDetached)
    }

    private fun firstScreen(activity: MainActivity, tab: Int) =
        (activity.supportFragmentManager.findFragmentByTag("bottomNavigation#$tab") as NavHostFragment?)
            ?.childFragmentManager?.primaryNavigationFragment
}
