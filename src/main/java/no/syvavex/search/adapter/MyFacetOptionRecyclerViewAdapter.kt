/*
 * Lists facet values with name, count and an optional icon, and narrows them by a search word.
 * mValues is the list shown. mFullList keeps a copy of it from the first filter on, so each later
 * filter works on the whole set and not on the previous result. replaceData swaps the shown values
 * and clears that copy, so the next filter takes a new one. A tap on a row calls facetClick with
 * its value.
 */
package no.syvavex.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import no.syvavex.model.data.search.facetdata.FacetValue

import java.util.Locale

import no.syvavex.databinding.LayoutStandardItemBinding

class MyFacetOptionRecyclerViewAdapter(
        private val mValues: MutableList<FacetValue>,
        private val facetClick: (FacetValue)->Unit)
    : RecyclerView.Adapter<MyFacetOptionRecyclerViewAdapter.ViewHolder>() {

    /**
     * Empty until the first filter since creation or the last replaceData, then it holds the values as they were at that point. The
     * initializer never runs for size 0.
     */
    private var mFullList: MutableList<FacetValue> =  MutableList<FacetValue>(0){null!!}

    fun replaceData(mValues: List<FacetValue>) {
        // Changes in place the list given to the constructor.
        this.mValues.clear()
        this.mValues.addAll(mValues)
        mFullList.clear()
        notifyDataSetChanged()
    }

    fun filterData(strSearchWord: String) {
        // The copy is taken only while it is empty. An empty value list is therefore copied again
        // on every filter.
        if (mFullList.count()==0) {
            mFullList = mValues.toMutableList()
        }

        mValues.clear()
        // Match is a case-insensitive substring test in the default locale. "Blue" matches "LU",
        // and an empty word matches all, which brings back the full list.
        mValues.addAll(mFullList.filter { tt:FacetValue -> tt.name.lowercase(Locale.getDefault()).contains(strSearchWord.lowercase(Locale.getDefault())) })

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemBinding =  LayoutStandardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(itemBinding, facetClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val currentContext: Context=   holder.itemView.context
        val item = mValues[position]



        holder.mContentView.text = item.name
        // A null count shows as "-".
        holder.mIdView.text = item.count?.toString() ?: "-"

        // -1 means no icon. The image is then shrunk to width 1. Otherwise the width saved when
        // the holder was created comes back, since a recycled holder may have been shrunk.
        if (item.iconIDInt != -1) {
            holder.mImageView.setImageDrawable(currentContext.getDrawable(item.iconIDInt))
            holder.mImageView.layoutParams = holder.mImageView.layoutParams.apply { width = holder.mImageWidth }
        } else {
            holder.mImageView.layoutParams = holder.mImageView.layoutParams.apply { width = 1 }

        }

        holder.bindView(item)
    }

    override fun getItemCount(): Int = mValues.size

    inner class ViewHolder( val mView:  LayoutStandardItemBinding, var facetClick: (FacetValue)->Unit) : RecyclerView.ViewHolder(mView.root) {
        val mIdView: TextView = mView.itemNumber
        val mContentView: TextView = mView.content
        val mImageView: ImageView = mView.imageView
        /**
         * Read from the freshly inflated layout, before any bind can shrink it.
         */
        val mImageWidth: Int = mImageView.layoutParams.width

        fun bindView(facetValue: FacetValue) {
            // The listener is set on every bind so a recycled row reports its current value.
            mView.root.setOnClickListener{
                this.facetClick.invoke(facetValue)
            }
        }
    }

}
