/*
 * Lists facets as tappable rows from item_facet_option, filled by addItem or by assigning items,
 * and passes the tapped facet to itemClick. Property facets show their own name with an arrow on
 * the right, and other facets show the name of their first value with no drawable.
 */
package no.syvavex.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calvitro.mobile.lib.commerce.data.search.facetdata.Facet

import no.syvavex.R

class SimpleFacetAdapter(private val itemClick: (Facet) -> Unit) :
    RecyclerView.Adapter<SimpleFacetAdapter.ViewHolder>() {

    var items: MutableList<Facet> = arrayListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_facet_option, parent, false)
        return ViewHolder(view, itemClick)
    }

    fun addItem(item: Facet) {
        items.add(item)
        // The item was appended, so its position is itemCount - 1 after the add.
        notifyItemInserted(itemCount - 1)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(items[position])
    }

    override fun getItemCount(): Int = items.size


    class ViewHolder(itemView: View, val itemClick: (Facet) -> Unit) : RecyclerView.ViewHolder(itemView) {
        private val txtView: TextView = itemView.findViewById(R.id.facet_name)

        fun bindView(item: Facet) {
            // Both branches set the drawable, so a recycled row keeps no arrow from an earlier
            // item.
            if (item.group == Facet.FacetGroups.PROPERTIES) {
                txtView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pil_frem, 0)
                txtView.text = item.name
            } else {
                txtView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                // Assumes a non-property facet has at least one value.
                txtView.text = item.values[0].name

            }

            // Set again on each bind, so a recycled holder reports its current facet.
            txtView.setOnClickListener { itemClick(item) }

        }
    }
}
