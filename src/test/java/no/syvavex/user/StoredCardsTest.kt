package no.syvavex.user

import no.syvavex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import support.Screens
import support.StandIn

/** Job 33 from My page: the saved cards, one made the default, one deleted. */
@RunWith(RobolectricTestRunner::class)
class StoredCardsTest {

    @Test
    fun aSavedCardBecomesTheDefaultAndAnotherIsDeleted() {
        val page = Screens.signedInMyPage()
        val root = page.window.decorView
        Screens.tap(root, "Lagrede kort")
        StandIn.until { Screens.settle(); Screens.showsIn(root, R.id.card_list, "************5100") }
        // The expired card says so, and only the other one offers to become the default.
        assertTrue(Screens.showsIn(root, R.id.card_list, "Utløpt"))
        assertEquals(1, Screens.find(root, "Bruk som standardkort").size)
        Screens.tap(root, "Bruk som standardkort")
        // The lists are read again from the server: the chosen card is now the default one.
        StandIn.until { Screens.settle(); Screens.showsIn(root, R.id.default_card_list, "************5100") }
        Screens.swipe(root, "************4242")
        Screens.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Slett")
        page.onBackPressedDispatcher.onBackPressed()
        StandIn.until { Screens.settle(); Screens.shows(root, "Lagrede kort") }
        Screens.tap(root, "Lagrede kort")
        StandIn.until { Screens.settle(); Screens.showsIn(root, R.id.default_card_list, "************5100") }
        assertFalse(Screens.shows(root, "************4242"))
    }
}
