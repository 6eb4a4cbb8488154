package no.syvavex.profile

import android.widget.TextView
import no.syvavex.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.Screens
import support.StandIn

/** Job 34 from My page: "Registrer handel i butikk" shows the user's loyalty id as a barcode. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyBarcodeTest {

    @Test
    fun theLoyaltyIdShowsAsABarcode() {
        val page = Screens.signedInMyPage()
        val root = page.window.decorView
        Screens.tap(root, "Registrer handel i butikk")
        // Under the id's text, the barcode image that the renderer drew carries the id it shows.
        StandIn.until { Screens.settle(); Screens.find(root, "2000012345670").size == 2 }
        assertEquals("Registrer handel i butikk", page.findViewById<TextView>(R.id.titleToolbar).text.toString())
    }
}
