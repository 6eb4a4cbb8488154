/*
 * Shows the saved payment cards plus one fixed "add new card" row, and reports the tapped entry to
 * a CardAdapterListener. The adapter keeps the mutable list it was given. replaceList refills that
 * list in place and rebinds every row.
 */
package no.syvavex.checkout.newCheckout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calvitro.mobile.lib.commerce.data.order.PaymentDetails
import no.syvavex.R
import no.syvavex.view.Extensions
import timber.log.Timber

class CardListAdapter(
    private val cardList: MutableList<PaymentDetails>,
    private val delegate: CardAdapterListener,
    private val context: Context
) : RecyclerView.Adapter<CardListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = Extensions.inflate(parent, R.layout.card_list_item)

        return ViewHolder(v, delegate, context)
    }

    /**
     * With an empty list this returns 1, so position 0 is the add row alone.
     */
    override fun getItemCount(): Int {
        // Add 1 for "add new card" button
        return cardList.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Timber.e("$position")
        // Index itemCount - 1 equals cardList.size, one past the last card, so cardList[position]
        // below is read only for positions 0 to size - 1.
        if (position == itemCount - 1) {
            holder.bindNewCreditCard()
        } else {
            holder.bindCreditCard(cardList[position])
        }
    }

    /**
     * A null list leaves the current cards untouched instead of clearing them.
     */
    fun replaceList(list: List<PaymentDetails>?) {
        if (list != null) {
            cardList.clear()
            cardList.addAll(list)
            notifyDataSetChanged()
        }
    }

    class ViewHolder(v: View, private val delegate: CardAdapterListener, private val context: Context) :
        RecyclerView.ViewHolder(v) {

        val view: View = v
        private val image: ImageView = v.findViewById(R.id.imageView)
        private val cardNumber: TextView = v.findViewById(R.id.cardNumber)
        private val expire: TextView = v.findViewById(R.id.expire)

        fun bindCreditCard(paymentDetails: PaymentDetails) {
            view.contentDescription = paymentDetails.readableValue

            // Any card type code other than visa gets the mastercard icon.
            if (paymentDetails.cardType.code == "visa") {
                image.setImageResource(R.drawable.ic_visa_48)
            } else {
                image.setImageResource(R.drawable.ic_mastercard)
            }

            cardNumber.text = paymentDetails.cardNumber

            // Expired cards show a red warning and get no click listener in this branch, so they
            // can't be picked here.
            if (paymentDetails.isExpired) {
                expire.text = "Kortet er utløpt!"
                expire.setTextColor(ContextCompat.getColor(context, R.color.vmp_red))
            } else {
                // Single-digit months are zero-padded, so expiryMonth "3" with expiryYear "27"
                // gives "03/27". The year is shown as stored.
                val month = if (paymentDetails.expiryMonth.length < 2) {
                    "0${paymentDetails.expiryMonth}"
                } else {
                    paymentDetails.expiryMonth
                }

                val year = paymentDetails.expiryYear

                expire.text = "$month/$year"

                view.setOnClickListener {
                    delegate.selectedCard(paymentDetails)
                }
            }
        }

        fun bindNewCreditCard() {
            image.setImageResource(R.drawable.add)

            cardNumber.text = "Legg til nytt betalingskort"

            expire.text = "Kortdetaljer legges til senere"

            // A tap hands the listener a newly built PaymentDetails rather than an entry from the
            // list.
            view.setOnClickListener {
                val newCard = PaymentDetails()
                newCard.id = ""
                delegate.selectedCard(newCard)
            }
        }

    }

    interface CardAdapterListener {
        /**
         * The default null lets callers invoke selectedCard() with no card, but both rows in the
         * adapter always pass one.
         */
        fun selectedCard(paymentDetails: PaymentDetails? = null)
    }

}
