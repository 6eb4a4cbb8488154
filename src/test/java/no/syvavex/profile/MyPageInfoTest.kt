/*
 * Opens My page without signing in and covers its three information screens: the settings switch
 * kept in SharedPrefsHolder's preferences, the about screen revealing the server on a tap of the
 * version, and contact buttons that start dial and mail intents. myPage is the shared start and
 * waits until "Innstillinger" is shown before any tap.
 */
package no.syvavex.profile

import android.content.Intent
import androidx.appcompat.widget.SwitchCompat
import no.syvavex.android.R
import no.syvavex.util.SharedPrefsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.AccountScreens
import support.Screens
import support.StandIn

/** Job 39 from My page: the settings switch is kept, about shows the version and server, contact calls and mails. */
@RunWith(RobolectricTestRunner::class)
class MyPageInfoTest {

    /**
     * Starts the activity, switches to the profile tab, and returns the activity once the settings
     * entry is on screen.
     */
    private fun myPage() = AccountScreens.start().get().also { main ->
        AccountScreens.tab(main, R.id.main_profile)
        StandIn.until { Screens.shows(main.window.decorView, "Innstillinger") }
    }

    @Test
    fun theExtendedSearchResultSwitchIsKept() {
        val page = myPage()
        val root = page.window.decorView
        Screens.tap(root, "Innstillinger")
        StandIn.until { Screens.shows(root, "Vis utvidet søkeresultat") }
        // The switch starts off, so the tap below turns it on.
        assertFalse(page.findViewById<SwitchCompat>(R.id.search_result_switch).isChecked)
        Screens.tap(root, "Vis utvidet søkeresultat")
        // The search's product rows read it from the same preferences.
        assertTrue(SharedPrefsHolder.preferences!!.getBoolean("ExtendedSearchResultEnabled", false))
        // Going back and reopening the settings builds the switch again, so its checked state must
        // come from the stored preference.
        page.onBackPressedDispatcher.onBackPressed()
        StandIn.until { Screens.shows(root, "Innstillinger") }
        Screens.tap(root, "Innstillinger")
        StandIn.until { page.findViewById<SwitchCompat>(R.id.search_result_switch)?.isChecked == true }
    }

    @Test
    fun aboutShowsTheVersionAndATapShowsTheServer() {
        val root = myPage().window.decorView
        Screens.tap(root, "Om appen")
        StandIn.until { Screens.shows(root, "5.47") }
        // The server is hidden at first; only the tap on the version shows it.
        assertFalse(Screens.shows(root, "www.store.example"))
        Screens.tap(root, "5.47")
        assertTrue(Screens.shows(root, "www.store.example"))
    }

    @Test
    fun contactCallsAndMails() {
        val page = myPage()
        val root = page.window.decorView
        Screens.tap(root, "Kontakt oss")
        StandIn.until { Screens.shows(root, "Ring oss") }
        // The screen shows the customer service's number and address, which the buttons hand on.
        assertTrue(Screens.shows(root, "22 00 00 00") && Screens.shows(root, "kundeservice@shop.example"))
        Screens.tap(root, "Ring oss")
        val call = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        // The dial intent's data carries the shown number without its spaces.
        assertEquals("tel:22000000", call.data.toString())
        Screens.tap(root, "Send e-post")
        val mail = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:kundeservice@shop.example", mail.data.toString())
    }
}
