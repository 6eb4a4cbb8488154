/*
 * Shows paged product search results, each row a ProductListItemView in a ProductViewHolder that
 * passes user actions to the SearchResultView delegate. CharacterComparator diffs the paging data:
 * rows are matched by product code and rebound only when the products differ. searchPage is set
 * apart from the paging data, and each bind reads its breadcrumbs to find the chosen store name
 * for the holder.
 */
package no.syvavex.search.adapter

import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.calvitro.mobile.lib.commerce.data.product.Product
import com.calvitro.mobile.lib.commerce.data.search.facetdata.Breadcrumb
import com.calvitro.mobile.lib.commerce.data.search.facetdata.ProductSearchPage

import no.syvavex.search.ProductViewHolder
import no.syvavex.util.FACET_STORE
import no.syvavex.util.Inject.Injector
import no.syvavex.view.ProductListItemInterface
import no.syvavex.view.ProductListItemView

class SearchResultsAdapter(private val delegate: SearchResultView) : PagingDataAdapter<Product, RecyclerView.ViewHolder>(CharacterComparator) {

    /**
     * While null, findSelectedStoreName returns null for every row.
     */
    var searchPage: ProductSearchPage? = null

    object CharacterComparator : DiffUtil.ItemCallback<Product>() {

        /**
         * Two products with the same code are the same row even when other fields differ, so
         * DiffUtil updates or moves it rather than removing and inserting it.
         */
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * The row view and the holder both receive this delegate.
     */
    interface SearchResultView : ProductListItemInterface {
        fun openShareDialog(product: Product)
        fun addProductToCart(product: Product, quantity: Int, view: View)
        fun onStockOnStoreClick(productCode: String)

        fun addProductToFavorite(product: Product, position: Int): Boolean
        fun removeProductFromFavorite(product: Product): Boolean
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row gets the same view.
        val productListElement = ProductListItemView(Injector.context)
        productListElement.setDelegate(delegate)
        return ProductViewHolder(
            productListElement,
            delegate
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The store filter is read at each bind, as the page can change after the holder is made.
        (holder as ProductViewHolder).also { it.mChosenStoreName = findSelectedStoreName() }.bind(getItem(position), position)
    }

    /**
     * Later matches overwrite earlier ones, so the last store breadcrumb wins: [store A, color,
     * store B] gives B. Returns null when searchPage, its breadcrumbs or any store match is
     * missing.
     */
    private fun findSelectedStoreName(): String? {
        val stores = searchPage?.breadcrumbs
        var storeName: String? = null
        if (!stores.isNullOrEmpty()) {
            for (store: Breadcrumb in stores) {
                if (FACET_STORE == store.facetCode) {
                    storeName = store.facetValueName
                }
            }
        }
        return storeName
    }

}
