/*
 * Signs in on My page, registers a local receiver for the logout broadcast, taps "Logg ut" and
 * confirms. It then checks that the broadcast arrived, the session is anonymous, "Logg inn" is
 * shown, and the profile tab's title is back to the visitor's title.
 */
package no.syvavex.profile

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import no.syvavex.android.R
import no.syvavex.util.UserSessionUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import support.AccountScreens

/** Job 38 from My page: "Logg ut", confirmed, ends the session and brings back the visitor's My page. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Test
    fun loggingOutEndsTheSessionAndShowsTheVisitorsPage() {
        val main = AccountScreens.signedInOnMyPage("kari.nordmann@example.com").get()
        // Waiting for the first name as the tab title first makes the final title check a real
        // change back.
        AccountScreens.until { main.binding.bottomNavigation.menu.findItem(R.id.main_profile).title == "Kari" }
        var loggedOut = false
        // The receiver only sets loggedOut, so the test can see that confirming sends
        // "BROADCAST_LOG_OUT" through LocalBroadcastManager.
        LocalBroadcastManager.getInstance(main).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                loggedOut = true
            }
        }, IntentFilter("BROADCAST_LOG_OUT"))

        AccountScreens.tap(main.window.decorView, "Logg ut")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        AccountScreens.until { loggedOut && AccountScreens.texts(main.window.decorView).any { it.text.toString() == "Logg inn" } }
        assertEquals(true, UserSessionUtil.isAnonymous())
        // Logging out restores the tab's title to the mypage_title string.
        assertEquals(main.getString(R.string.mypage_title), main.binding.bottomNavigation.menu.findItem(R.id.main_profile).title)
    }
}
