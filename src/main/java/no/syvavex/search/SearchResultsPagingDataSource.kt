/*
 * Loads product search results page by page for Jetpack Paging, keyed by a zero-based page number.
 * Each load writes the page number and a page size of 20 into the shared QueryProducts and runs
 * the search through a new SearchModel. It then reports the whole result page to the delegate and
 * returns a Page with neighbour keys and a count of items still to come. Sort changes go into the
 * same QueryProducts object, so they apply from the next load on.
 */
package no.syvavex.search

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.calvitro.mobile.lib.commerce.data.product.Product
import com.calvitro.mobile.lib.commerce.data.search.facetdata.ProductSearchPage
import com.calvitro.mobile.lib.commerce.data.search.pagedata.Sort
import com.calvitro.mobile.lib.commerce.query.QueryProducts

import timber.log.Timber

class SearchResultsPagingDataSource(
    private var queryProducts: QueryProducts,
    private val delegate: SearchProductsInterface,
) : PagingSource<Int, Product>() {

    interface SearchProductsInterface {
        fun searchResultsInfo(productSearchPage: ProductSearchPage)
    }


    /**
     * The key comes from the page nearest the anchor. A prevKey of 2 gives 3; with no prevKey, a
     * nextKey of 1 gives 0. With no anchor the key is null.
     */
    override fun getRefreshKey(state: PagingState<Int, Product>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> {
        // A null key means the first load, which starts at page 0.
        val currentPage = params.key ?: 0
        return try {
            val searchRepo = SearchModel()
            // The page number reaches the search only through this shared query object.
            queryProducts.currentPage = currentPage
            queryProducts.pageSize = 20
            val searchResults: ProductSearchPage = searchRepo.doSearchPaged(queryProducts)!!
            var nextCurrentPage: Int? = null
            // The next key follows the page number the server reports, not the one requested. If
            // the server reports no current page, it stays null.
            searchResults.pagination?.currentPage?.let { currentPage ->
                nextCurrentPage = currentPage + 1
            }
            // The delegate hears about every page that loads, before the result is returned.
            delegate.searchResultsInfo(searchResults)

            // With totalPages 5, totalResults 95, pageSize 20 and current page 1, this gives
            // prevKey 0, nextKey 2 and itemsAfter 95 - 20*2 = 55. On page 4, nextKey is null and
            // itemsAfter is 0.
            LoadResult.Page(
                data = searchResults.products,
                prevKey = if (currentPage > 0) currentPage - 1 else null,
                nextKey = if (currentPage >= searchResults.pagination!!.totalPages!! - 1) null else nextCurrentPage,
                itemsAfter = if (currentPage >= searchResults.pagination.totalPages!! - 1) 0 else (searchResults.pagination!!.totalResults!!.toInt() - (searchResults.pagination.pageSize * (nextCurrentPage ?: 0)))

            )
        } catch (ex: Throwable) {
            // Any failure, including the non-null assertions above, becomes an Error result that
            // Paging can show.
            Timber.e(ex.localizedMessage)
            LoadResult.Error(ex)
        }
    }

    /**
     * The sort code goes into the shared query, so it reaches only loads made after this call.
     */
    fun test(sort: Sort) {
        queryProducts.sort = sort.code
    }


}
