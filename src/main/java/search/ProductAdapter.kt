package search

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.classpath.ProductViewHolder
import app.product.ListViewStyle
import app.product.ProductListItemView
import app.search.facets.ProductListDelegate
import no.syvavex.model.data.product.Product
import no.syvavex.model.data.search.facetdata.ProductSearchPage

/**
 * One product row (ProductListItemView) per product of a search page; the rows' actions go to
 * [delegate].
 */
class ProductAdapter(private val delegate: ProductListDelegate) : RecyclerView.Adapter<ProductViewHolder>() {

    val items: MutableList<Product> = ArrayList()

    /**
     * Shows the page's products in place of the ones shown so far.
     */
    fun setSearchPage(searchPage: ProductSearchPage) {
        items.clear()
        searchPage.products?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val itemView = ProductListItemView(parent.context, ListViewStyle.SEARCH)
        itemView.setDelegate(delegate)
        return ProductViewHolder(itemView, delegate)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(items[position], position)
    }
}
