/*
 * Lists FacetValues as rows with a name and an optional icon. Clicking a row marks it activated
 * and passes its value to the itemClick function given to the constructor. Each ViewHolder looks
 * up its views once, and bindView refills them for each position. clear and replaceItems change
 * the backing list and notify the RecyclerView.
 */
package no.syvavex.drikkevelger.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import no.syvavex.model.data.search.facetdata.FacetValue

import no.syvavex.R
import no.syvavex.util.ScreenUtils

class ItemImageOptionAdapter(
    var items: MutableList<FacetValue>,
    private val itemClick: (FacetValue) -> Unit
) :
    RecyclerView.Adapter<ItemImageOptionAdapter.ViewHolder>() {

    class ViewHolder(val view: View, val itemClick: (FacetValue) -> Unit) : RecyclerView.ViewHolder(view) {

        private val textView = view.findViewById<TextView>(R.id.txt_itemimage)
        private val imageView = view.findViewById<ImageView>(R.id.img_itemimage)
        private val ctx = view.context

        fun bindView(item: FacetValue) {
            textView.text = item.name

            // Holders are recycled, so the image must be shown again here after an earlier bind
            // hid it.
            if (item.iconIDInt != -1) {
                ScreenUtils.show(imageView)
                imageView.setImageDrawable(ContextCompat.getDrawable(ctx, item.iconIDInt))
            } else {
                ScreenUtils.hide(imageView)
            }

            // The listener is set on every bind so the click uses the item currently bound, not an
            // earlier one.
            itemView.setOnClickListener {
                it.isActivated = true
                itemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_image_option, parent, false)
        return ViewHolder(view, itemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(items[position])
    }

    override fun getItemCount() = items.size

    fun clear() {
        // The count is read before clearing, because itemCount reads items.size, which is 0
        // afterwards.
        val size = itemCount
        items.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun replaceItems(items: MutableList<FacetValue>) {
        // Empties the old list object, which any other holder of that reference also sees. It then
        // adopts the caller's list without copying it.
        this.items.clear()
        this.items = items
        notifyDataSetChanged()
    }

}
