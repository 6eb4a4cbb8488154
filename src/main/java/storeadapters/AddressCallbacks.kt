package storeadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import no.syvavex.databinding.ListItemStoreBinding
import no.syvavex.model.data.store.PointOfService

/**
 * The store search result list: one list_item_store row per store with its display name and
 * formatted distance; a tap on a row hands the store to [onStoreClick].
 */
class AddressCallbacks(private val onStoreClick: (PointOfService) -> Any?) :
    RecyclerView.Adapter<AddressCallbacks.StoreViewHolder>() {

    private val stores = ArrayList<PointOfService>()

    /**
     * Empties the list.
     */
    fun initList() {
        stores.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends the stores after those already listed.
     */
    fun addList(list: List<PointOfService>) {
        val start = stores.size
        stores.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder =
        StoreViewHolder(ListItemStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        val store = stores[position]
        holder.binding.storeName.text = store.displayName
        holder.binding.storeDistance.text = store.formattedDistance
        holder.binding.root.setOnClickListener { onStoreClick(store) }
    }

    override fun getItemCount(): Int = stores.size

    class StoreViewHolder(val binding: ListItemStoreBinding) : RecyclerView.ViewHolder(binding.root)
}
