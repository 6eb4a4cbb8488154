/*
 * Lists saved payment cards in a RecyclerView and lets the user delete a card with undo or make a
 * card the default. replaceList swaps in a whole new list. removeItem drops a row at once,
 * remembers the card and its index, then passes both the card and this adapter to the delegate's
 * deleteCard; the delegate can call undoDelete on that adapter to put the card back at the same
 * index. Each view holder binds one PaymentDetails and forwards a tap on the select label to
 * setCardToDefaultPayment.
 */
package no.syvavex.user

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvitro.mobile.lib.commerce.data.order.PaymentDetails
import java.util.Locale
import no.syvavex.R
import no.syvavex.util.ScreenUtils
import no.syvavex.view.Extensions

class PaymentCardsAdapter(private val delegate: PaymentCardsInterface) : RecyclerView.Adapter<PaymentCardsAdapter.PaymentCardViewHolder>() {
    private val cardList = mutableListOf<PaymentDetails>()
    /**
     * recentlyDeletedIndex and recentlyDeleted are set together in removeItem, so a non-null index
     * means the lateinit card has been initialised; undoDelete relies on this.
     */
    private var recentlyDeletedIndex: Int? = null
    private lateinit var recentlyDeleted: PaymentDetails

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentCardViewHolder {
        val itemView = Extensions.inflate(parent, R.layout.fragment_card)

        return PaymentCardViewHolder(itemView, delegate)
    }

    override fun onBindViewHolder(holder: PaymentCardViewHolder, position: Int) {
        holder.bind(cardList[position])
    }

    override fun getItemCount() = cardList.size

    fun replaceList(paymentCards: List<PaymentDetails>) {
        cardList.clear()
        cardList.addAll(paymentCards)
        notifyDataSetChanged()
    }

    fun removeItem(index: Int) {
        // removeAt throws for an index outside the list. The row is removed and animated out
        // before deleteCard runs.
        this.recentlyDeleted = cardList.removeAt(index)
        this.recentlyDeletedIndex = index

        notifyItemRemoved(index)

        delegate.deleteCard(recentlyDeleted, this)
    }

    fun undoDelete() {
        val index = recentlyDeletedIndex

        if (index != null) {
            cardList.add(index, recentlyDeleted)
            notifyItemInserted(index)
        }
    }

    interface PaymentCardsInterface {
        fun setCardToDefaultPayment(paymentDetails: PaymentDetails)
        fun deleteCard(paymentDetails: PaymentDetails, adapter: PaymentCardsAdapter)
    }

    class PaymentCardViewHolder(itemView: View, private val delegate: PaymentCardsInterface): RecyclerView.ViewHolder(itemView) {

        fun bind(paymentDetails: PaymentDetails) {
            val creditCardNumber = itemView.findViewById<TextView>(R.id.credit_card_number)
            val cardExpired = itemView.findViewById<TextView>(R.id.card_expired)
            val selectCard = itemView.findViewById<TextView>(R.id.select_card)

            itemView.contentDescription = paymentDetails.readableValue

            paymentDetails.cardType?.let { cardType ->
                cardType.code?.let {
                    val itemPayment = itemView.findViewById<TextView>(R.id.card_type)
                    var cardType = paymentDetails.cardType.code

                    // Upper-cases only the first letter, using Locale.ROOT so the result does not
                    // change with the device locale: visa becomes Visa, and VISA stays VISA. The
                    // isNotEmpty check keeps first() from throwing on an empty code.
                    if (cardType.isNotEmpty()) {
                        cardType = cardType.first().let { char ->
                            if (char.isLowerCase()) char.titlecase(Locale.ROOT) else char.toString()
                        } + cardType.substring(1)
                    }

                    itemPayment.text = cardType
                }
            }

            paymentDetails.cardNumber?.let {
                creditCardNumber.text = it
            }

            val expireDate = itemView.findViewById<TextView>(R.id.credit_card_expiration_date)
            expireDate.text = itemView.context.getString(R.string.mypage_card_exipre_pattern, Extensions.addZero(paymentDetails.expiryMonth), paymentDetails.expiryYear)

            // An expired card shows its expired label and cannot be chosen. A valid card offers
            // the select label only when it is not already the default.
            if (paymentDetails.isExpired) {
                ScreenUtils.show(cardExpired)
                ScreenUtils.hide(selectCard)
            } else {
                if (!paymentDetails.defaultPayment) {
                    ScreenUtils.show(selectCard)
                } else {
                    ScreenUtils.hide(selectCard)
                }

                selectCard.setOnClickListener {
                    delegate.setCardToDefaultPayment(paymentDetails)
                }

                ScreenUtils.hide(cardExpired)
            }

        }
    }
}
