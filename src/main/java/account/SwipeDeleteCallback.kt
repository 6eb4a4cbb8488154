package account

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.address.AddressAdapter
import app.address.SwipeDeleteDecoration

/**
 * Swipe-to-delete for the lists of the fragment in target: the swiped address leaves its adapter,
 * which holds it as pending and asks the fragment to confirm the deletion. The saved-card lists
 * pass kind 0 or 1 for their two lists.
 */
class SwipeDeleteCallback(
    val target: Any,
    context: Context,
    val kind: Int = 0,
) : SwipeDeleteDecoration(context) {

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        when (val adapter = viewHolder.bindingAdapter) {
            is AddressAdapter -> adapter.removeToPending(position)
            is PaymentCardAdapter -> adapter.removeToPending(position)
        }
    }
}
