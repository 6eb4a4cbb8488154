package no.syvavex.login

import android.widget.TextView
import no.syvavex.android.R
import no.syvavex.hybris.HybrisUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.AccountScreens

/** Job 26: after a login My page shows the user, and the legacy service helper calls as that user. */
@RunWith(RobolectricTestRunner::class)
class MyPageUserTest {

    @Test
    fun myPageShowsTheSignedInUser() {
        val page = AccountScreens.signedInOnMyPage("kari.nordmann@example.com").get()
        AccountScreens.until { page.findViewById<TextView>(R.id.txtProfileName)?.text == "Kari Nordmann" }
        assertEquals("Født 5. mars 1990", page.findViewById<TextView>(R.id.txtProfileDob).text.toString())
        assertEquals("Kundenummer: 1234567", page.findViewById<TextView>(R.id.txtProfileSAPId).text.toString())
        // The legacy helper's GET users/current ran with the user's token (BaseActivity.onLoggedIn keeps its answer).
        AccountScreens.until { HybrisUtil.getUser()?.firstName == "Kari" }
    }
}
