/*
 * Lists store search results by name and distance and reports taps to a delegate. Each bind looks
 * up both text views and installs a click listener tied to the bound store.
 */
package no.syvavex.store.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calvitro.mobile.lib.commerce.data.store.PointOfService

import no.syvavex.R
import no.syvavex.view.inflate

class StoreSearchAdapter(val delegate: StoreSearchInterface) : RecyclerView.Adapter<StoreSearchAdapter.StoreSearchViewHolder>() {

    /**
     * Direct edits to this list stay off screen until the adapter is notified, which replaceList
     * does.
     */
    var items = mutableListOf<PointOfService>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreSearchViewHolder {
        val view = parent.inflate(R.layout.list_item_store)
        return StoreSearchViewHolder(view, delegate)
    }

    override fun onBindViewHolder(holder: StoreSearchViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun replaceList(list: List<PointOfService>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class StoreSearchViewHolder(val view: View, val delegate: StoreSearchInterface) : RecyclerView.ViewHolder(view) {
        fun bind(store: PointOfService) {
            view.findViewById<TextView>(R.id.store_name).text = store.displayName
            view.findViewById<TextView>(R.id.store_distance).text = store.formattedDistance

            // Reset on every bind so a recycled row reports the store it currently shows.
            view.setOnClickListener { delegate.storeClick(store) }
        }
    }

    interface StoreSearchInterface {
        fun storeClick(store: PointOfService)
    }
}
