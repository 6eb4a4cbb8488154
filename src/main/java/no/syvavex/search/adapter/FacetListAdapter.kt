/*
 * Shows one row per search facet: a title and a three-column grid of at most six unselected option
 * values. Facets are appended one at a time and cleared all at once. The adapter only holds the
 * list and passes taps on. A tap on a title sends the facet to the FacetsClickListener, and a tap
 * on an option sends the facet and the chosen value.
 */
package no.syvavex.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvitro.mobile.lib.commerce.data.search.facetdata.Facet

import no.syvavex.R
import no.syvavex.databinding.ItemFacetGroupBinding
import no.syvavex.util.ScreenUtils

class FacetListAdapter(private val facetsClickListener: FacetsClickListener) :
    RecyclerView.Adapter<FacetListAdapter.ViewHolder>() {
    /**
     * Insertion order is display order.
     */
    private var items: MutableList<Facet> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemFacetGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view, facetsClickListener)

    }

    fun addFacetData(facet: Facet) {
        this.items.add(facet)
        // Runs after the add, so itemCount - 1 is the new last index.
        notifyItemInserted(itemCount - 1)
    }

    fun removeAllData() {
        // The size is read before clearing so the removal range covers every old row. On an empty
        // list the range is empty.
        val iOldSize = itemCount
        items.clear()
        notifyItemRangeRemoved(0, iOldSize)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.bindView(item)
    }

    class ViewHolder(val view: ItemFacetGroupBinding, private val facetsClickListener: FacetsClickListener) : RecyclerView.ViewHolder(view.root) {

        /**
         * Each bind builds a new option adapter and sets it on the grid, so a recycled row never
         * keeps the options of its previous facet.
         */
        fun bindView(facet: Facet) {


            val facetOptionRecyclerAdapter = SimpleOptionAdapter{
                facetsClickListener.onNormalOptionSelect(facet, it)
            }
            with(view.facetGroupRvOptions) {
                // The grid always uses three columns, so six options fill two rows.
                val columns = 3
                this.layoutManager = GridLayoutManager(itemView.context, columns)
                this.isNestedScrollingEnabled = false
                setHasFixedSize(true)
                this.adapter = facetOptionRecyclerAdapter
                ScreenUtils.show(this)
            }



            with(view.facetTitle) {
                text = facet.name
                contentDescription = facet.name
                // Places the arrow drawable at the end of the title.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pil_frem, 0)
                // The title tap passes the whole facet, with no value.
                setOnClickListener {
                    facetsClickListener.onHeaderViewClick(facet)
                }
            }

            (facet.values)?.takeIf { it.isNotEmpty() }?.let { list ->
                //we are filtering unselected options
                val list = list.filter {
                    // Only values whose selected is exactly false are kept.
                    it.selected == false
                }
                //in case of unselected options.size is 6 or more
                //then we just display the first 6 unselected options.
                val displayItems = when {
                    list.size >= 6 -> {
                        list.take(6)
                    }
                    else -> list
                }

                // Options go into the grid adapter one at a time, in their filtered order. A facet
                // with null or empty values gets an empty grid.
                displayItems.forEach(facetOptionRecyclerAdapter::addItem)
            }

        }

    }

}
