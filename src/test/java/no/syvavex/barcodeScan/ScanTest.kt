/*
 * Drives MainActivity's scan tab under Robolectric. scanTab opens the tab, answers the camera
 * request the tab raised, and returns the activity that every other helper works on, so each test
 * starts with it. scan taps the Compose "Skann" button and hands a value to
 * GmsBarcodeScanner.read. The tests then poll through StandIn.until for the product page's
 * argument, a toast or a started activity. Compose nodes are found by walking the window's views
 * for RootForTest hosts.
 */
package no.syvavex.barcodeScan

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner
import no.syvavex.android.R
import no.syvavex.main.MainActivity
import no.syvavex.mobileCheckout.MobileCheckoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import support.AccountScreens
import support.StandIn

/**
 * Job 22 from the scan tab: the camera permission, then codes that the device's camera and decoder
 * read (the code scanner stand-in) for the scanner that the tab's button opens.
 */
@RunWith(RobolectricTestRunner::class)
class ScanTest {

    /** The scan tab, its camera permission answered as the user does. */
    private fun scanTab(allow: Boolean): MainActivity {
        val activity = AccountScreens.start().get()
        AccountScreens.tab(activity, R.id.main_scan)
        // The tab asks for the permission asynchronously, so the test polls until a request
        // exists; reading it earlier would give null at the next line.
        StandIn.until { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        // The request must hold exactly one entry, CAMERA; any extra permission fails here.
        assertEquals(listOf(android.Manifest.permission.CAMERA), request.requestedPermissions.toList())
        if (allow) {
            // Granting in the shadow application makes later permission checks report granted; the
            // result callback alone would not change them.
            shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        }
        val answer = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The results array is as long as the request and holds the same answer throughout: one
        // permission with allow=false gives [PERMISSION_DENIED].
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { answer })
        // Runs the work the callback posted, so the tab shows the answer's outcome before the test
        // looks.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Drops intents started so far, so tests that read nextStartedActivity see only what
        // follows.
        shadowOf(activity).clearNextStartedActivities()
        return activity
    }

    /** The Compose nodes that the screen shows, their children's words merged in. */
    private fun nodes(activity: MainActivity): List<SemanticsNode> {
        // Depth-first, parents before children, collecting every node under each Compose host
        // found in the window.
        val nodes = mutableListOf<SemanticsNode>()
        fun node(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::node)
        }
        fun view(view: View) {
            if (view is RootForTest) node(view.semanticsOwner.rootSemanticsNode)
            // The walk goes on into a Compose host's child views too, so hosts nested deeper are
            // not missed.
            if (view is ViewGroup) (0 until view.childCount).forEach { view(view.getChildAt(it)) }
        }
        view(activity.window.decorView)
        return nodes
    }

    /**
     * Matches a node when any of its Text entries equals the text exactly; first throws when none
     * does, so a lookup also asserts.
     */
    private fun node(activity: MainActivity, text: String) =
        nodes(activity).first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun tap(activity: MainActivity, text: String) {
        // Fails if the node has no OnClick or its action is null.
        node(activity, text).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Enabled means the node carries no Disabled property.
     */
    private fun scanButtonEnabled(activity: MainActivity) = SemanticsProperties.Disabled !in node(activity, "Skann").config

    /** Opens the scanner with the tab's button, and the camera reads a code that holds the value. */
    private fun scan(activity: MainActivity, value: String) {
        tap(activity, "Skann")
        // The button stays disabled while the scanner is open; the miss test checks it comes back.
        assertFalse(scanButtonEnabled(activity))
        // The test requires read to report true for the value.
        assertTrue(GmsBarcodeScanner.read(value))
    }

    /** The product code that the shown product page was opened with. */
    private fun productPage(activity: MainActivity): String? {
        val tab = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // Null on any other destination, so a polling caller keeps waiting.
        if (tab.navController.currentDestination?.id != R.id.productDisplayFragment) return null
        return tab.navController.currentBackStackEntry!!.arguments!!.getString("productCode")
    }

    /**
     * Polls until the latest toast's text equals the given one exactly.
     */
    private fun toast(text: String) = StandIn.until { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun aScannedEanOpensItsProductPage() {
        val activity = scanTab(allow = true)
        // The EAN must lead to the product page opened with code "1001".
        scan(activity, "7040000010018")
        StandIn.until { productPage(activity) == "1001" }
    }

    @Test
    fun aShopLinkInAQrCodeOpensItsProduct() {
        val activity = scanTab(allow = true)
        scan(activity, "https://shop.example/p/1002")
        StandIn.until { productPage(activity) == "1002" }
    }

    @Test
    fun codesOfNoProductSaySoAndTheScannerScansAgain() {
        val activity = scanTab(allow = true)
        scan(activity, "7040000099999")
        toast("Fant ingen vare med strekkoden 7040000099999")
        // The analytics log line must match exactly, including its parameter order.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg == "product_not_found {item_category=scan_product, item_id=7040000099999}" })
        assertTrue(scanButtonEnabled(activity))

        // A web link of another shop: the code's external barcode message, with no lookup.
        scan(activity, "https://www.example.org/p/1001")
        toast("Skannet QR-kode tilhører ikke et produkt i Eksempelbutikkens sortiment")
        assertTrue(scanButtonEnabled(activity))
    }

    @Test
    fun aMobileCheckoutLinkOpensTheMobileCheckout() {
        val activity = scanTab(allow = true)
        scan(activity, "https://butikk.shop.example/mobilutsjekk/101")
        // Waits for the start, then nextStartedActivity takes it off the queue.
        StandIn.until { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://butikk.shop.example/mobilutsjekk/101", started.dataString)
        // Resolving through the package manager checks that the manifest routes this link to
        // MobileCheckoutActivity.
        assertEquals(MobileCheckoutActivity::class.java.name, activity.packageManager.resolveActivity(started, 0)!!.activityInfo.name)
    }

    @Test
    fun deniedTheCameraTheTabSaysWhyAndOpensTheAppsSettings() {
        val activity = scanTab(allow = false)
        // node throws if the explanation isn't shown, so this line is the check.
        node(activity, activity.getString(R.string.camera_permission_text))
        tap(activity, "Innstillinger")
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals("package:" + activity.packageName, settings.dataString)
    }
}
