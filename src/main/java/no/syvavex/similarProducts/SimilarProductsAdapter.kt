/*
 * Shows similar products under an optional info message, reusing ProductListItemView and
 * ProductViewHolder with the SearchResultView callbacks. Position 0 is always the header, and
 * product i sits at position i + 1, so every step between list index and adapter position shifts
 * by one. replaceList swaps in a whole search page and redraws everything, while updateItem
 * replaces one product in place.
 */
package no.syvavex.similarProducts

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvitro.mobile.lib.commerce.data.product.Product
import com.calvitro.mobile.lib.commerce.data.search.facetdata.ProductSearchPage

import no.syvavex.R
import no.syvavex.adapter.InfoMessageHolder
import no.syvavex.search.ProductViewHolder
import no.syvavex.search.adapter.SearchResultsAdapter
import no.syvavex.view.inflate
import no.syvavex.view.ProductListItemView

/**
 * This adapter reuses the views from the Search module for consistency.
 */

class SimilarProductsAdapter(private val mSearchResultView: SearchResultsAdapter.SearchResultView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_PRODUCT: Int = 1
    private var VIEW_TYPE_HEADER: Int = 0

    private val products = mutableListOf<Product>()
    private var message: String? = null

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header, and all other positions are products.
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_PRODUCT
    }

    override fun getItemCount(): Int {
        // The header row is always counted, so an empty result still has one row.
        return products.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            InfoMessageHolder(parent.inflate(R.layout.info_box))
        } else {
            val productListElement = ProductListItemView(parent.context)
            productListElement.setDelegate(mSearchResultView)
            ProductViewHolder(productListElement, mSearchResultView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With no message the header is hidden.
        if (holder is InfoMessageHolder) {
            holder.container.visibility = if (message != null) View.VISIBLE else View.GONE
            message?.let {
                holder.message.text = it
            }
        } else {
            (holder as ProductViewHolder).bind(products[position - 1], position)
        }
    }

    fun replaceList(searchPage: ProductSearchPage) {
        // A null message hides the header when it is next bound.
        message = searchPage.message
        products.clear()
        products.addAll(searchPage.products)
        // A full refresh, as both the header and the product rows may change.
        notifyDataSetChanged()
    }


    fun updateItem(product: Product?, newProduct: Product) {
        // indexOf compares with equals and finds the first equal product.
        val index = products.indexOf(product)
        products[index] = newProduct
        // Adapter positions are shifted by one because of the header row
        notifyItemChanged(index + 1)
    }

}
