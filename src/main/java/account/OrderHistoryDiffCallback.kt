package account

import androidx.recyclerview.widget.DiffUtil
import no.syvavex.model.data.order.OrderHistory

/**
 * Orders are the same item when their codes match, and unchanged when all their fields are equal.
 */
class OrderHistoryDiffCallback : DiffUtil.ItemCallback<OrderHistory>() {
    override fun areItemsTheSame(oldItem: OrderHistory, newItem: OrderHistory) = oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: OrderHistory, newItem: OrderHistory) = oldItem == newItem
}
