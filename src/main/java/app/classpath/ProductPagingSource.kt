package app.classpath

import androidx.paging.PagingSource
import androidx.paging.PagingState
import no.syvavex.model.ErrorResponse
import no.syvavex.model.data.product.Product
import no.syvavex.model.data.search.facetdata.ProductSearchPage
import no.syvavex.model.query.QueryProducts
import no.syvavex.util.DefaultDetail
import sg.LoggerHolder
import app.api2.ShopScope
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

/**
 * Pages through product search results, 20 products per page, keyed by zero-based page number.
 */
class ProductPagingSource(
    private val queryProducts: QueryProducts,
    private val delegate: PagingDelegate
) : PagingSource<Int, Product>() {

    private val queryLock = Mutex()

    /**
     * Called by Paging 3 library when refreshing the paged data.
     */
    override fun getRefreshKey(state: PagingState<Int, Product>): Int? {
        // Refresh resumes at the page after the closest page's prevKey, or before its nextKey.
        // With no anchor, null makes load start at page 0.
        val position = state.anchorPosition
        if (position != null) {
            val firstPage = state.closestPageToPosition(position)
            if (firstPage != null) {
                val prevKey = firstPage.prevKey
                if (prevKey != null) return prevKey + 1
            }
            val lastPage = state.closestPageToPosition(position)
            if (lastPage != null) {
                val nextKey = lastPage.nextKey
                if (nextKey != null) return nextKey - 1
            }
        }
        return null
    }

    /**
     * Called by Paging 3 library when loading a page.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> {
        val currentPage = params.key ?: 0
        try {
            // queryProducts is shared across loads, so the lock keeps each load's page number and
            // size in place until its search returns.
            queryLock.lock()
            queryProducts.setCurrentPage(currentPage)
            queryProducts.setPageSize(20)

            // Bridges the callback API: the coroutine resumes with the page or throws the
            // callback's error.
            val page = try { suspendCancellableCoroutine<ProductSearchPage> { cont ->
                ShopScope.INSTANCE.searchProducts(
                    DefaultDetail.instance,
                    queryProducts,
                    { onSuccess: Any? -> cont.resume(onSuccess as ProductSearchPage) },
                    { error: Any? -> cont.resumeWithException((error as ErrorResponse).throwableFromFirstErrorMessage) }
                )
            } } finally { queryLock.unlock() }

            val pagination = page.pagination
            // The next key comes from the currentPage the server reports, not from the requested
            // key.
            val nextPageNumber = pagination?.currentPage?.let { it.toInt() + 1 }

            // Report the loaded page back to the delegate
            delegate.onPageLoaded(page)

            val totalResults = pagination?.totalResults?.toInt()
            val totalPages = pagination?.totalPages
            val pageSize = pagination?.pageSize

            // Missing totals, no product list, or no pageSize together with no products, end in
            // the "Invalid response" error.
            if (totalResults != null && totalPages != null) {
                val products = page.products
                if (products != null && (pageSize != null || products.isNotEmpty())) {
                    val prevKey = if (currentPage > 0) currentPage - 1 else null
                    val nextKey = if (totalPages <= currentPage + 1) null else nextPageNumber
                    // Example: 45 results, page size 20, page 0 loaded gives nextPageNumber 1 and
                    // itemsAfter 45 - 20 = 25. For page 2 of 3, itemsAfter is 0 and nextKey is
                    // null.
                    val itemsAfter = if (totalPages <= currentPage + 1) 0
                                     else if (pageSize == null) LoadResult.Page.COUNT_UNDEFINED
                                     else totalResults - (pageSize!! * (nextPageNumber ?: 0))

                    return LoadResult.Page(
                        data = products!!,
                        prevKey = prevKey,
                        nextKey = nextKey,
                        itemsBefore = LoadResult.Page.COUNT_UNDEFINED,
                        itemsAfter = itemsAfter
                    )
                }
            }

            return LoadResult.Error(Throwable("Invalid response"))
        } catch (e: Throwable) {
            LoggerHolder.logger.log(e.localizedMessage)
            return LoadResult.Error(e)
        }
    }
}
