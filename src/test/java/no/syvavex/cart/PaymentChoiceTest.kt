package no.syvavex.cart

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.checkout5.CardSelectFragment
import no.syvavex.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import support.CartScreens
import support.Screens
import support.StandIn

/** The payment step's choices (job 17), in a process of its own as CheckoutTest: a gift card with its pin, a saved card, a new card saved with the order. */
@RunWith(RobolectricTestRunner::class)
class PaymentChoiceTest {

    private val shop = CartScreens()

    @Test
    fun aGiftCardNeedsItsPinAndASavedOrNewlySavedCardPays() {
        StandIn.server()
        val cart = shop.toPayment { cart ->
            // Two of the product (379,80), more than the first gift card holds.
            Screens.tap(cart.window.decorView, "Flere")
            shop.until { cart.findViewById<TextView>(R.id.cart_total).text.toString() == "379,80" }
        }
        val root = cart.window.decorView
        fun text(id: Int) = root.findViewById<TextView>(id).text.toString()
        // The gift card's sheet: a wrong pin is refused with the backend's message, the right one tells what the card covers.
        root.findViewById<View>(R.id.txtGreetingTitle).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<TextView>(R.id.giftcard_number).text = "6012345678901234"
        sheet.findViewById<TextView>(R.id.giftcard_pin).text = "9999"
        shop.until { sheet.findViewById<TextView>(R.id.giftcard_info_text).text.toString() == "Feil gavekortnummer eller PIN-kode" }
        sheet.findViewById<TextView>(R.id.giftcard_pin).text = "1234"
        shop.until { sheet.findViewById<TextView>(R.id.giftcard_info_text).text.toString() == "Gavekortet dekker ikke hele beløpet. Resten, kr 79,80, betales med kort eller Vipps." }
        sheet.findViewById<TextView>(R.id.giftcard_number).text = "6012345678905678"
        sheet.findViewById<TextView>(R.id.giftcard_pin).text = "5678"
        shop.until { sheet.findViewById<TextView>(R.id.giftcard_info_text).text.toString() == "Gavekortet dekker hele beløpet" }
        sheet.findViewById<View>(R.id.ok_button).performClick()
        // The summary: the card's part and what is left to pay.
        shop.until { root.findViewById<View>(R.id.giftcard_container).isShown && text(R.id.giftcard_price) == "379,80" }
        assertEquals("0,00", text(R.id.pay_price))
        // Taken off again, the whole sum is paid otherwise.
        root.findViewById<View>(R.id.txtGreetingTitle).performClick()
        shop.until { !root.findViewById<View>(R.id.giftcard_container).isShown && text(R.id.txtGreetingTitle) == "Betal med gavekort" }
        // A saved card, picked from the user's cards.
        root.findViewById<View>(R.id.payment_item_card).performClick()
        shop.until { Screens.shows(root, "************4242") }
        Screens.tap(root, "************4242")
        shop.until { root.findViewById<View>(R.id.payment_item_card)?.isShown == true && text(R.id.list_item_title_text) == "Visa ************4242" }
        // A new card, to be saved: paid on the terminal, it is among the cards the next time.
        root.findViewById<View>(R.id.payment_item_card).performClick()
        shop.until { Screens.shows(root, "Legg til nytt betalingskort") }
        Screens.tap(root, "Legg til nytt betalingskort")
        shop.until { root.findViewById<CheckBox>(R.id.save_card)?.run { isShown && isChecked } == true && text(R.id.list_item_title_text) == "Nytt kort" }
        root.findViewById<View>(R.id.radio_button_card).performClick()
        shop.confirm(cart)
        shop.answer(root, shop.terminal(root), "Betal")
        shop.until { Screens.shows(root, "Takk for bestillingen!") }
        cart.replaceCartFragment(CardSelectFragment(), false)
        shop.until { Screens.shows(root, "************1111") }
    }
}
