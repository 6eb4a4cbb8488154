package events

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.cart.CheckoutViewModel
import no.syvavex.android.R
import no.syvavex.model.PaymentDetailsResponse
import no.syvavex.model.data.order.Cart
import no.syvavex.model.data.order.PaymentDetails

/** Draws one card row: number, expiry, icon (null: the add icon) and the action of a tap. */
fun interface CardRow {
    fun draw(cardNumber: String, expiry: String, iconRes: Int?, onSelect: () -> Unit, composer: Composer)
}

/**
 * The card selection of the mobile checkout ("select_card", ViewModelScreen's scaffold content),
 * as CardSelectHolder lists it in the view-based checkout. cards holds the user's saved cards (the
 * view model's paymentDetails), cart the cart. One row per card (Visa icon for card type "visa",
 * Mastercard for any other; the expiry as MM/yyyy, or "Kortet er utløpt!" for an expired card,
 * which cannot be picked), then the "add new card" row (id ""). A picked card becomes the cart's
 * payment (saved for later use when it is the new-card entry) and onNavigateBack runs.
 */
object CardSelection {
    private val content: @Composable (PaddingValues, State<*>, CheckoutViewModel, State<*>, Function0<*>, CardRow) -> Unit =
        { padding, cards, viewModel, cart, onNavigateBack, row ->
            val select: (PaymentDetails) -> Unit = { card ->
                viewModel.updateCart((cart.value as Cart).code.toString(), card.id.orEmpty(), card.id == "")
                onNavigateBack.invoke()
            }
            Column(modifier = Modifier.padding(padding).verticalScroll(rememberScrollState())) {
                (cards.value as PaymentDetailsResponse?)?.payments.orEmpty().forEach { card ->
                    val icon = if (card.cardType?.code == "visa") R.drawable.ic_visa_48 else R.drawable.ic_mastercard
                    val expiry = if (card.isExpired) {
                        "Kortet er utløpt!"
                    } else {
                        val expiryMonth = card.expiryMonth.orEmpty()
                        val month = if (expiryMonth.length < 2) "0$expiryMonth" else expiryMonth
                        "$month/${card.expiryYear}"
                    }
                    row.draw(card.cardNumber.orEmpty(), expiry, icon, if (card.isExpired) ({}) else ({ select(card) }), currentComposer)
                }
                val newCard = PaymentDetails()
                newCard.id = ""
                row.draw("Legg til nytt betalingskort", "Kortdetaljer legges til senere", null, { select(newCard) }, currentComposer)
            }
        }

    /** The list for Java callers that pass their composer and changed flags. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(padding: PaddingValues, cards: State<*>, viewModel: CheckoutViewModel, cart: State<*>, onNavigateBack: Function0<*>,
             row: CardRow, composer: Composer, changed: Int) {
        compose.composable<(PaddingValues, State<*>, CheckoutViewModel, State<*>, Function0<*>, CardRow, Composer, Int) -> Unit>(content)(
            padding, cards, viewModel, cart, onNavigateBack, row, composer, changed and 0xe)
    }
}
