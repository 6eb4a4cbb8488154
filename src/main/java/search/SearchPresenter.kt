package search

import java.lang.ref.WeakReference
import no.syvavex.model.ErrorResponse
import no.syvavex.model.data.search.facetdata.ProductSearchPage

/**
 * Hands the outcome of a product search on to its screen. The screen is held weakly, so an
 * outcome that arrives after the screen is gone is dropped.
 */
class SearchPresenter(view: SearchCallback) {

    private val view = WeakReference(view)

    fun onSearchResult(searchPage: ProductSearchPage) {
        view.get()?.onSearchResult(searchPage)
    }

    /**
     * The screen gets the first error message as a Throwable.
     */
    fun onSearchError(error: ErrorResponse) {
        view.get()?.onError(error.throwableFromFirstErrorMessage)
    }
}
