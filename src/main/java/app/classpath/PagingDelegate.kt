package app.classpath

import no.syvavex.model.data.search.facetdata.ProductSearchPage

/**
 * Told about every page ProductPagingSource loads, before the page is handed to the pager.
 */
interface PagingDelegate {
    fun onPageLoaded(page: ProductSearchPage)
}
