package search

import no.syvavex.model.data.search.facetdata.ProductSearchPage

/**
 * The screen a SearchPresenter reports to: the page of products found, or why there is none.
 */
interface SearchCallback {
    fun onSearchResult(searchPage: ProductSearchPage)

    fun onError(error: Throwable)
}
