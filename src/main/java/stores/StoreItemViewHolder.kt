package stores

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import no.syvavex.model.data.store.PointOfService

/**
 * Row of a store list: a tap on the row (ActionClickListener kind 21) hands its store to
 * [listener].
 */
class StoreItemViewHolder(
    itemView: View,
    @JvmField val listener: (PointOfService) -> Unit,
) : RecyclerView.ViewHolder(itemView)
