/*
 * Signs in on My page and taps "Slett profil" twice: the first tap opens the privacy page, the
 * second opens the confirm dialog. The dialog's message is checked before confirming. The test
 * then waits for an anonymous session with "Logg inn" shown, and checks that the old credentials
 * no longer log in.
 */
package no.syvavex.profile

import android.app.AlertDialog
import android.content.DialogInterface
import no.syvavex.android.R
import no.syvavex.util.UserSessionUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import support.AccountScreens

/** Job 37 from My page: the privacy page's delete, confirmed, deletes the profile and logs out. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    @Test
    fun aDeletedProfileIsLoggedOutAndCannotLogIn() {
        val main = AccountScreens.signedInOnMyPage("kari.nordmann@example.com").get()
        AccountScreens.tap(main.window.decorView, "Slett profil")
        // The privacy page, then the confirm on My page.
        AccountScreens.tap(main.window.decorView, "Slett profil")
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.delete_account_message), org.robolectric.Shadows.shadowOf(confirm).message)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Both the session flag and the visible "Logg inn" text must hold, so the wait covers the
        // stored state and the redrawn screen.
        AccountScreens.until { UserSessionUtil.isAnonymous() && AccountScreens.texts(main.window.decorView).any { it.text.toString() == "Logg inn" } }
        assertFalse(AccountScreens.passwordWorks("kari.nordmann@example.com", "Hemmelig123"))
    }
}
