/*
 * Lists facet values as tappable rows in the item_facet_option layout, added through addItem, and
 * passes the tapped value to itemClick. Each row shows the value's name, and iconIDInt decides the
 * icon: a resource id shows it with text aligned to start, while -1 hides it and centers the text.
 */
package no.syvavex.search.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import no.syvavex.model.data.search.facetdata.FacetValue

import no.syvavex.R
import no.syvavex.util.ScreenUtils

class SimpleOptionAdapter(private val itemClick: (FacetValue) -> Unit) :
    RecyclerView.Adapter<SimpleOptionAdapter.Viewholder>() {

    var items: MutableList<FacetValue> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_facet_option, parent, false)
        return Viewholder(view, itemClick)
    }

    fun addItem(item: FacetValue) {
        items.add(item)
        // The value was appended, so its position is itemCount - 1 after the add.
        notifyItemInserted(itemCount - 1)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bindView(items[position])
    }

    override fun getItemCount() = items.size

    class Viewholder(itemView: View, val itemClick: (FacetValue) -> Unit) : RecyclerView.ViewHolder(itemView) {

        private val txtView: TextView = itemView.findViewById(R.id.facet_name)
        private val iconView: ImageView = itemView.findViewById(R.id.facet_icon)

        fun bindView(item: FacetValue) {
            // -1 means no icon, and any other value is passed to setImageResource as a drawable
            // id. Both branches set visibility and gravity, so a recycled row never keeps an
            // earlier layout.
            if (item.iconIDInt == -1) {
                ScreenUtils.hide(iconView)
                txtView.gravity = Gravity.CENTER
            } else {
                iconView.setImageResource(item.iconIDInt)
                ScreenUtils.show(iconView)
                txtView.gravity = Gravity.START
            }
            txtView.text = item.name

            // The whole row is clickable, not just the text, and the listener is replaced on each
            // bind.
            itemView.setOnClickListener {
                itemClick(item)
            }
        }
    }

}
