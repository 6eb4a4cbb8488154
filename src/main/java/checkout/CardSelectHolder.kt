package checkout

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.checkout5.CardSelectListener
import app.ui.snackbar.ActionClickListener
import no.syvavex.android.R
import no.syvavex.databinding.CardListItemBinding
import no.syvavex.model.data.order.PaymentDetails

/**
 * One row of the card selection list. A tap hands the row's card back to the payment screen
 * (ActionClickListener kind 4 with [fragment]); the last row offers a new card (id "").
 */
class CardSelectHolder(
    private val binding: CardListItemBinding,
    @JvmField val fragment: CardSelectListener,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    fun bindCard(paymentDetails: PaymentDetails) {
        binding.root.contentDescription = paymentDetails.readableValue
        // Any card type code other than "visa" gets the Mastercard icon.
        if (paymentDetails.cardType?.code == "visa") {
            binding.imageView.setImageResource(R.drawable.ic_visa_48)
        } else {
            binding.imageView.setImageResource(R.drawable.ic_mastercard)
        }
        binding.cardNumber.text = paymentDetails.cardNumber
        if (paymentDetails.isExpired) {
            binding.expire.text = "Kortet er utløpt!"
            binding.expire.setTextColor(ContextCompat.getColor(context, R.color.vmp_red))
            binding.root.setOnClickListener(null)
        } else {
            // Single-digit months are zero-padded: month "3" and year "2026" show as "03/2026".
            val expiryMonth = paymentDetails.expiryMonth.orEmpty()
            val month = if (expiryMonth.length < 2) "0$expiryMonth" else expiryMonth
            binding.expire.text = "$month/${paymentDetails.expiryYear}"
            // Only cards that have not expired can be picked.
            binding.root.setOnClickListener(ActionClickListener(this, 4, paymentDetails))
        }
    }

    fun bindNewCard() {
        binding.imageView.setImageResource(R.drawable.add)
        binding.cardNumber.text = "Legg til nytt betalingskort"
        binding.expire.text = "Kortdetaljer legges til senere"
        val newCard = PaymentDetails()
        newCard.id = ""
        binding.root.setOnClickListener(ActionClickListener(this, 4, newCard))
    }
}
