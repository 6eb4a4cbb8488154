package no.syvavex.mobileCheckout

import android.content.Intent
import android.net.Uri
import android.util.Base64
import no.syvavex.login.LoginActivity
import no.syvavex.android.R
import no.syvavex.model.OrderPaymentStatus
import android.widget.EditText
import android.view.View
import app.callbacks.UserSession
import app.di.AppContextHolder
import no.syvavex.util.UserSessionUtil
import org.kodein.di.instance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.Camera
import support.CartScreens
import support.Screens
import support.StandIn

/**
 * Job 21, the mobile checkout in a store: opened by the store's mobilutsjekk link (the scan tab's
 * scanner hands it on; ScanTest), a visitor logs in first, then the in-store scanner reads products
 * into the store's cart, the cart takes them, and the payment offers carrier bags and the cards.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class MobileCheckoutTest {

    /** The checkout as the store's link opens it (the manifest's intent filter), the camera allowed. */
    private fun openedByTheStoresLink(): MobileCheckoutActivity {
        val checkout = openedByTheLinkOf("101")
        StandIn.until { Screens.settle(); shows(checkout, "Oslo Sentrum") }
        return checkout
    }

    /** The checkout as the link …/mobilutsjekk/{store} opens it, before the store has come back. */
    private fun openedByTheLinkOf(store: String): MobileCheckoutActivity {
        StandIn.server()
        Camera.install()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://butikk.shop.example/mobilutsjekk/$store")).setPackage(app.packageName)
        val taker = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        return Robolectric.buildActivity(MobileCheckoutActivity::class.java, link.setClassName(taker.packageName, taker.name)).setup().get()
    }

    /**
     * Start: a visitor meets the login screen for a result, signs in there and comes back to the
     * checkout's scanner; a signed-in user (the process keeps the session of an earlier test) goes
     * there at once. visitor: whether the login must be asked for.
     */
    private fun startSignedIn(checkout: MobileCheckoutActivity, visitor: Boolean) {
        if (!visitor) {
            // Robolectric gives each test a new application with a new DI container, while the process
            // keeps UserSessionUtil's session: the container's session (the carts' user) gets its user, as in one process.
            AppContextHolder.directDI.instance<UserSession>().userInformation.saveUserInformation(UserSessionUtil.session.userInformation.userInformation)
        }
        Screens.tap(checkout.window.decorView, "Start")
        val asked = shadowOf(checkout).nextStartedActivityForResult
        assertEquals(visitor, asked != null)
        if (asked == null) {
            StandIn.until { Screens.settle(); shows(checkout, "Skann en vare for å legge den i kurven din") && checkout.viewModel.cart.value.code != null }
            return
        }
        assertEquals(LoginActivity::class.java.name, asked.intent.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, asked.intent).setup().get()
        login.findViewById<EditText>(R.id.login_username).setText("kari.nordmann@example.com")
        login.findViewById<EditText>(R.id.login_password).setText("Hemmelig123")
        login.findViewById<View>(R.id.login_button).performClick()
        StandIn.until { login.isFinishing }
        shadowOf(checkout).receiveResult(asked.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        StandIn.until { Screens.settle(); shows(checkout, "Skann en vare for å legge den i kurven din") && checkout.viewModel.cart.value.code != null }
    }

    private fun shows(checkout: MobileCheckoutActivity, words: String) = Screens.shows(checkout.window.decorView, words)

    private fun scan(checkout: MobileCheckoutActivity, value: String) {
        assertTrue(Camera.read(checkout, value))
    }

    /** How many of the product the store's cart holds. */
    private fun quantity(checkout: MobileCheckoutActivity, code: String) =
        checkout.viewModel.cart.value.entries.orEmpty().filter { it.product.code == code }.sumOf { it.quantity }

    /** The scanner reads a product (Fjellbekk Rødvin 2021), "Legg i handlekurven" puts it into the store's cart, which then shows. */
    private fun scannedIntoTheCart(checkout: MobileCheckoutActivity, ean: String = "7040000010018", code: String = "1001", name: String = "Fjellbekk Rødvin 2021", price: String = "189,90") {
        val before = quantity(checkout, code)
        scan(checkout, ean)
        StandIn.until { Screens.settle(); shows(checkout, "$name $price") }
        Screens.tap(checkout.window.decorView, "Legg i handlekurven")
        StandIn.until { Screens.settle(); quantity(checkout, code) == before + 1 }
        Screens.tap(checkout.window.decorView, "Handlekurv")
        StandIn.until { Screens.settle(); shows(checkout, name) && shows(checkout, "Tøm") }
    }

    /** The payment route of the store's cart with a scanned product in it. */
    private fun paymentOfAScannedProduct(visitor: Boolean): MobileCheckoutActivity {
        val checkout = openedByTheStoresLink()
        startSignedIn(checkout, visitor)
        scannedIntoTheCart(checkout)
        Screens.tap(checkout.window.decorView, "Betaling")
        StandIn.until { Screens.settle(); shows(checkout, "Hvor mange poser trenger du?") && shows(checkout, "Bankkort") && shows(checkout, "Vipps") }
        return checkout
    }

    @Test
    fun aScannedProductGoesIntoTheStoresCartAndThePaymentTakesBags() {
        val checkout = paymentOfAScannedProduct(visitor = true)
        Screens.tap(checkout.window.decorView, "Flere")
        StandIn.until { Screens.settle(); checkout.viewModel.cart.value.plasticBagsEntry?.quantity == 1 }
        assertEquals("9001", checkout.viewModel.cart.value.plasticBagsEntry.product.code)
    }

    /** A link to a store that the shop doesn't know: the server's message shows as a toast and the checkout closes. */
    @Test
    fun aStoreLinkThatTheShopDoesNotKnowShowsTheServersMessageAndCloses() {
        val checkout = openedByTheLinkOf("999")
        StandIn.until { Screens.settle(); checkout.isFinishing }
        assertEquals("No store with name 999", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEanThatTheShopDoesNotKnowShowsTheScannersMessage() {
        val checkout = openedByTheStoresLink()
        startSignedIn(checkout, visitor = false)
        val entries = checkout.viewModel.cart.value.entries?.size
        scan(checkout, "7040000099999")
        StandIn.until { Screens.settle(); shows(checkout, "Skannet lenke tilhører ikke et produkt i Eksempelbutikkens sortiment") }
        assertEquals(entries, checkout.viewModel.cart.value.entries?.size)
    }

    /**
     * The payment: a card on the terminal (`pay`'s part), and the receipt route shows the paid
     * order's code as the QR code for the exit control.
     */
    @Test
    fun theOrderPaidOnTheTerminalShowsItsCodeForTheExitControl() {
        val checkout = paymentOfAScannedProduct(visitor = false)
        Screens.tap(checkout.window.decorView, "Bankkort")
        StandIn.until { Screens.settle(); checkout.viewModel.cart.value.paymentMode == "card" }
        Screens.tap(checkout.window.decorView, "Betal")
        CartScreens().run { answer(checkout.window.decorView, terminal(checkout.window.decorView), "Betal") }
        StandIn.until { Screens.settle(); shows(checkout, "Takk for handelen") }
        val order = (checkout.viewModel.cardId.value as OrderPaymentStatus).orderCode!!
        assertTrue(shows(checkout, Base64.encodeToString(order.toByteArray(), Base64.DEFAULT)))
    }

    /**
     * Vipps: "Betal" places the order and hands its payment to the Vipps app while the terminal
     * route's spinner waits; the Vipps app's answer comes back to that route, which shows the receipt.
     */
    @Test
    fun theOrderPaidInTheVippsAppShowsItsReceipt() {
        CartScreens.installVipps()
        val checkout = paymentOfAScannedProduct(visitor = false)
        Screens.tap(checkout.window.decorView, "Vipps")
        Screens.tap(checkout.window.decorView, "Betal")
        var vipps: Intent? = null
        StandIn.until { Screens.settle(); vipps = vipps ?: shadowOf(checkout).nextStartedActivity?.takeIf { it.data?.scheme == "vipps" }; vipps != null }
        CartScreens().answer(checkout.window.decorView, vipps!!.data!!.getQueryParameter("url")!!, "Betal")
        StandIn.until { Screens.settle(); shows(checkout, "Takk for handelen") }
    }

    /**
     * A saved card: the card row opens the select_card route with the user's saved cards, the card
     * picked becomes the cart's payment and shows on the payment route, which pays it on the terminal.
     * An expired card shows so instead of its date and can't be picked.
     */
    @Test
    fun theSavedCardPickedOnTheSelectCardRouteIsPaidOnTheTerminal() {
        val checkout = paymentOfAScannedProduct(visitor = false)
        Screens.tap(checkout.window.decorView, "Kortnummer")
        StandIn.until { Screens.settle(); shows(checkout, "************4242") && !shows(checkout, "Betal") }
        assertTrue(shows(checkout, "Kortet er utløpt!"))
        Screens.tap(checkout.window.decorView, "************0019")
        Screens.settle()
        assertTrue(shows(checkout, "************4242") && checkout.viewModel.cart.value.paymentInfo?.cardNumber != "************0019")
        Screens.tap(checkout.window.decorView, "************4242")
        StandIn.until { Screens.settle(); shows(checkout, "Visa ************4242") && checkout.viewModel.cart.value.paymentInfo?.cardNumber == "************4242" }
        Screens.tap(checkout.window.decorView, "Betal")
        CartScreens().run { answer(checkout.window.decorView, terminal(checkout.window.decorView), "Betal") }
        StandIn.until { Screens.settle(); shows(checkout, "Takk for handelen") }
    }

    /**
     * The store cart's rows: a row's "Flere" and "Færre" change its quantity, down to none removes it
     * and the row under it keeps its own quantity; Back goes from the cart to the scanner.
     */
    @Test
    fun theStoreCartsPickersChangeAndRemoveEntriesAndBackGoesToTheScanner() {
        val checkout = openedByTheStoresLink()
        startSignedIn(checkout, visitor = false)
        scannedIntoTheCart(checkout)
        checkout.onBackPressedDispatcher.onBackPressed()
        StandIn.until { Screens.settle(); shows(checkout, "Skann en vare for å legge den i kurven din") && !shows(checkout, "Tøm") }
        scannedIntoTheCart(checkout, "7040000010025", "1002", "Nordlys Hvitvin 2022", "159,00")
        val first = checkout.viewModel.cart.value.entries[0]
        val rows = checkout.viewModel.cart.value.entries.size
        val code = first.product.code!!
        Screens.tap(checkout.window.decorView, "Flere")
        StandIn.until { Screens.settle(); quantity(checkout, code) == first.quantity + 1 }
        repeat(first.quantity + 1) {
            val left = quantity(checkout, code)
            Screens.tap(checkout.window.decorView, "Færre")
            StandIn.until { Screens.settle(); quantity(checkout, code) == left - 1 }
        }
        StandIn.until { Screens.settle(); !shows(checkout, first.product.name!!) }
        assertEquals(rows - 1, checkout.viewModel.cart.value.entries.size)
        // The row that takes the removed one's place shows its own quantity, not the removed row's last.
        assertTrue(!shows(checkout, "0"))
    }
}
