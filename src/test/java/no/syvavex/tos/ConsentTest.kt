package no.syvavex.tos

import android.widget.TextView
import no.syvavex.android.R
import no.syvavex.util.ConsentHelper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.AccountScreens

/** Jobs 26 and 35: a user without the consent meets the terms after login; the consent's date shows on the privacy page. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    @Test
    fun aUserWhoLeavesTheTermsUnansweredSeesNoNullInThePrivacyText() {
        // Ola has given no consent yet: the terms open after login, and she goes back from them unanswered.
        val controller = AccountScreens.signedInOnMyPage("ola.nordmann@example.com")
        val main = controller.get()
        val terms = AccountScreens.started(main, TaCActivity::class.java)
        terms.onBackPressedDispatcher.onBackPressed()
        AccountScreens.until { terms.isFinishing }
        AccountScreens.back(controller)

        AccountScreens.tap(main.window.decorView, "Personvern")
        val text = main.findViewById<TextView>(R.id.protection_text).text.toString()
        assertFalse(text, text.contains("null"))
    }

    @Test
    fun theTermsTakeTheConsentAndThePrivacyPageShowsItsDate() {
        val main = AccountScreens.consentedOnMyPage("ola.nordmann@example.com").get()
        AccountScreens.until { ConsentHelper.consent?.consentData?.givenDate() != null }

        AccountScreens.tap(main.window.decorView, "Personvern")
        val text = main.findViewById<TextView>(R.id.protection_text).text.toString()
        assertTrue(text, text.startsWith("Du ga ditt samtykke " + ConsentHelper.consent!!.consentData!!.givenDate()))
    }
}
