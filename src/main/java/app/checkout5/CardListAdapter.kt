package app.checkout5

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import checkout.CardSelectHolder
import no.syvavex.databinding.CardListItemBinding
import no.syvavex.model.data.order.PaymentDetails

/**
 * The user's saved cards followed by one "add new card" row, always the last position.
 */
class CardListAdapter(
    @JvmField val entries: MutableList<PaymentDetails>,
    private val listener: CardSelectListener,
    private val context: Context
) : RecyclerView.Adapter<CardSelectHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardSelectHolder =
        CardSelectHolder(CardListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener, context)

    override fun getItemCount(): Int = entries.size + 1

    override fun onBindViewHolder(holder: CardSelectHolder, position: Int) {
        if (position == itemCount - 1) {
            holder.bindNewCard()
        } else {
            holder.bindCard(entries[position])
        }
    }

    /**
     * A null list keeps the current rows; otherwise the rows are replaced by the given cards.
     */
    fun updateCards(cards: List<PaymentDetails>?) {
        if (cards != null) {
            entries.clear()
            entries.addAll(cards)
            notifyDataSetChanged()
        }
    }
}
