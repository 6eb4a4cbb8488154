package account

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.snackbar.ActionClickListener
import java.util.Locale
import no.syvavex.android.R
import no.syvavex.model.data.order.PaymentDetails
import no.syvavex.user.StoredPaymentCardsFragment
import no.syvavex.util.ScreenUtils
import no.syvavex.view.Extensions

/**
 * The saved-card lists of StoredPaymentCardsFragment (the delegate): one fragment_card row per
 * card, held by an OrderHistoryHeaderHolder so the row's "select" action (ActionClickListener kind
 * 23) reaches the fragment and makes the card the default one. A swiped card is held as pending
 * until the deletion dialog is answered; restoreDeleted puts it back when it is cancelled.
 */
class PaymentCardAdapter(private val delegate: OrderHeaderDelegate) : RecyclerView.Adapter<OrderHistoryHeaderHolder>() {
    private val cards = mutableListOf<PaymentDetails>()
    private var pendingCard: PaymentDetails? = null
    private var pendingPosition: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryHeaderHolder =
        OrderHistoryHeaderHolder(LayoutInflater.from(parent.context).inflate(R.layout.fragment_card, parent, false), delegate)

    override fun getItemCount() = cards.size

    override fun onBindViewHolder(holder: OrderHistoryHeaderHolder, position: Int) {
        val card = cards[position]
        val view = holder.itemView
        view.contentDescription = card.readableValue
        // The card type is shown with its first letter upper-cased, e.g. "visa" as "Visa".
        view.findViewById<TextView>(R.id.card_type).text =
            card.cardType?.code?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
        view.findViewById<TextView>(R.id.credit_card_number).text = card.cardNumber
        view.findViewById<TextView>(R.id.credit_card_expiration_date).text = view.context.getString(
            R.string.mypage_card_exipre_pattern, Extensions.addZero(card.expiryMonth ?: ""), card.expiryYear)
        val expired = view.findViewById<TextView>(R.id.card_expired)
        val selectCard = view.findViewById<TextView>(R.id.select_card)
        // Expired cards can't be made the default; the select action shows only on other cards.
        if (card.isExpired) {
            ScreenUtils.show(expired)
            ScreenUtils.hide(selectCard)
        } else {
            ScreenUtils.hide(expired)
            if (card.defaultPayment == true) ScreenUtils.hide(selectCard) else ScreenUtils.show(selectCard)
            selectCard.setOnClickListener(ActionClickListener(holder, 23, card))
        }
    }

    /** Shows the given cards instead of the current ones. */
    fun replaceList(paymentCards: List<PaymentDetails>) {
        cards.clear()
        cards.addAll(paymentCards)
        notifyDataSetChanged()
    }

    /** Takes the swiped card out of the list and holds it until the deletion is answered. */
    fun removeToPending(position: Int) {
        pendingCard = cards.removeAt(position)
        pendingPosition = position
        notifyItemRemoved(position)
        (delegate as StoredPaymentCardsFragment).deleteCard(pendingCard!!, this)
    }

    /** The deletion was cancelled: the pending card goes back to its place in the list. */
    fun restoreDeleted() {
        val position = pendingPosition
        val card = pendingCard
        if (position != null && card != null) {
            cards.add(position, card)
            notifyItemInserted(position)
        }
        pendingCard = null
        pendingPosition = null
    }
}
