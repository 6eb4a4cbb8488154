/*
 * Shows stock per store in a RecyclerView: each row gives the stock level as text, the store's
 * display name and its preformatted distance. A stockLevel of 3, for example, shows "3 stk på
 * lager". The click handler given to the adapter is handed to every ViewHolder, and tapping a row
 * passes it that row's PointOfServiceStock. items is a plain var, so after it is replaced the
 * adapter must be notified before rows redraw.
 */
package no.syvavex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvitro.mobile.lib.commerce.data.store.PointOfServiceStock
import no.syvavex.databinding.ListItemStoreInventoryBinding

class StockViewStoreListAdapter(
    var items: List<PointOfServiceStock>,
    val itemClick: (PointOfServiceStock) -> Unit
) : RecyclerView.Adapter<StockViewStoreListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ListItemStoreInventoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, itemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(
        val view: ListItemStoreInventoryBinding,
        val itemClick: (PointOfServiceStock) -> Unit
    ) : RecyclerView.ViewHolder(view.root) {
        fun bindView(item: PointOfServiceStock) = with(item) {
            view.listItemStoreInventory.text = "${stockInfo.stockLevel} stk på lager"
            view.listItemStoreListName.text = pointOfService.displayName
            view.listItemStoreListDistance.text = pointOfService.formattedDistance

            // Set on every bind, so a recycled row reports the item it now shows rather than an
            // earlier one.
            view.root.setOnClickListener {
                itemClick(item)
            }
        }
    }


}
