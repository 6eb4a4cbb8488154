package no.syvavex.profile

import android.view.View
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import no.syvavex.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.Screens
import support.StandIn

/** Job 31 from My page: the profile's name is saved (an empty one is refused), and the profile tab takes the first name. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun aSavedFirstNameShowsOnMyPageAndInTheProfileTabsTitleAndAnEmptyOneIsRefused() {
        val page = Screens.signedInMyPage()
        val root = page.window.decorView
        page.findViewById<View>(R.id.profile_edit_button).performClick()
        StandIn.until { page.findViewById<EditText>(R.id.mypage_profile_firstname)?.text.toString() == "Kari" }
        Screens.type(page, R.id.mypage_profile_firstname, "")
        Screens.tap(root, "Lagre")
        StandIn.until { Screens.shows(root, "Kunne ikke lagre profilen. Prøv igjen.") }
        Screens.type(page, R.id.mypage_profile_firstname, "Karianne Elisabeth")
        Screens.tap(root, "Lagre")
        StandIn.until { Screens.shows(root, "Profilen er lagret") }
        // The tab's title is the first name's first nine characters.
        val tab = page.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.findItem(R.id.main_profile)
        assertEquals("Karianne ", tab.title.toString())
        page.onBackPressedDispatcher.onBackPressed()
        StandIn.until { Screens.settle(); Screens.shows(root, "Karianne Elisabeth Nordmann") }
    }
}
