/*
 * Gives the search screen a cached stream of product pages for one shared QueryProducts. Changing
 * the sort writes into that query and replaces the stream. Observers must read products again
 * after setSort, or they keep collecting the old pager.
 */
package no.syvavex.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.calvitro.mobile.lib.commerce.data.product.Product
import com.calvitro.mobile.lib.commerce.data.search.pagedata.Sort
import com.calvitro.mobile.lib.commerce.query.QueryProducts

import kotlinx.coroutines.flow.Flow

class SearchResultsViewModel(
    private val queryProducts: QueryProducts,
    private val delegate: SearchResultsPagingDataSource.SearchProductsInterface
) : ViewModel() {
    /**
     * Built at construction, so it uses whatever sort the query holds at that point.
     */
    private var _products: Flow<PagingData<Product>> = getPager()

    val products: Flow<PagingData<Product>>
        get() = _products

    fun setSort(sorted: Sort) {
        queryProducts.sort = sorted.code
        _products = getPager()
    }

    /**
     * The factory makes a new data source each time paging is invalidated, and every one shares
     * the same query and delegate. cachedIn keeps loaded pages for as long as viewModelScope
     * lives.
     */
    private fun getPager(): Flow<PagingData<Product>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 5,
                initialLoadSize = 20
            ),
            pagingSourceFactory = {
                SearchResultsPagingDataSource(queryProducts, delegate)
            }
        ).flow.cachedIn(viewModelScope)
    }
}
