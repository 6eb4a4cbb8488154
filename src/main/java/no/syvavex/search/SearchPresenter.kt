/*
 * Turns search input from the view into a first-page QueryProducts and hands it to the lazily
 * built SearchModel, then relays the model's callbacks to the view. The view is held only through
 * a WeakReference, so every view call goes through the nullable view property and is skipped once
 * the view is gone. The isRequesting flag lets the three search entry points keep one product
 * request in flight. The last sent query and the latest result's breadcrumbs are kept, the latter
 * for building facet range queries.
 */
package no.syvavex.search

import android.location.Location
import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.product.SuggestionList
import com.calvitro.mobile.lib.commerce.data.search.facetdata.Breadcrumb
import com.calvitro.mobile.lib.commerce.data.search.facetdata.Facet
import com.calvitro.mobile.lib.commerce.data.search.facetdata.ProductSearchPage
import com.calvitro.mobile.lib.commerce.data.search.pagedata.Sort
import no.syvavex.model.query.QueryProductSuggestions
import com.calvitro.mobile.lib.commerce.query.QueryProducts
import com.calvitro.mobile.lib.http.response.Response
import no.syvavex.util.ReMapFacets
import no.syvavex.view.findBreadcrumbByName
import timber.log.Timber
import java.lang.ref.WeakReference

class SearchPresenter : SearchContract.PresenterInterface, SearchContract.PresenterOps {
    /**
     * Set by the three search methods before sending, and cleared in receivedResponse and
     * gotError.
     */
    private var isRequesting: Boolean = false
    /**
     * The query last sent. queryProducts() exposes it and updateQueryProducts overwrites it
     * without sending.
     */
    private var queryProducts: QueryProducts? = null
    private var weakReference: WeakReference<SearchContract.ViewOps>? = null
    /**
     * Built on first access and given this presenter, so the model and presenter reference each
     * other strongly.
     */
    val model: SearchContract.ModelOps by lazy { SearchModel(this) }
    /**
     * Empty until the first result arrives, and then replaced by each response.
     */
    private var breadCrumbs: List<Breadcrumb> = ArrayList()

    override fun attachView(view: SearchContract.ViewOps) {
        Timber.i("SerachPresenter : called AttachView !")
        // A second attach is ignored while the first view is still reachable. If that view was
        // collected, the new one takes its place.
        if(!isViewAttached())  weakReference = WeakReference(view)
    }

    override fun detachView() {
        Timber.i("SerachPresenter : called DetachView !")
        weakReference?.clear()
        weakReference = null
    }

    val view: SearchContract.ViewOps?
        get() = weakReference?.get()

    private fun isViewAttached(): Boolean {
        // False both when no view was attached and when the referenced view has been garbage
        // collected.
        return weakReference != null && weakReference!!.get() != null
    }

    override fun populateFacets(facets: List<Facet>, breadcrumbs: List<Breadcrumb>?) {
        if (facets == null) return
        view
    }

    override fun getSearchSuggestions(term: String, max: String) {
        model.getProductSearchSuggestions(QueryProductSuggestions().apply {
            this.term = term
            this.max = max
        })
    }

    /**
     * Builds a page-0, 20-item query with the sort code, or an empty string if sort is null, and
     * sends it as a basic search.
     */
    override fun searchFacets(query: String, sort: Sort?, location: Location?) {
        if (view != null) {
            // The count title is cleared before the isRequesting check, so a blocked call still
            // empties it.
            view?.changeSearchCountTitle("")// Reset search count
            val queryProducts: QueryProducts = QueryProducts()
            queryProducts.setQuery(query)
            queryProducts.sort = sort?.code ?: ""
            location?.run {
                queryProducts.setLongitude(longitude)
                queryProducts.setLatitude(latitude)
            }
            queryProducts.currentPage = 0
            queryProducts.pageSize = 20
            // A call made while a request is pending neither replaces queryProducts nor is sent.
            // The flag is cleared only by receivedResponse or gotError.
            if (!isRequesting) {
                isRequesting = true
                this.queryProducts = queryProducts
                model.setBasicSearchFlag(true)
                model.doSearch(queryProducts)
            }
        }
    }

    /**
     * Same query as searchFacets but sent as a full search, and the count title is left untouched.
     */
    override fun search(query: String, sort: Sort?, location: Location?) {
        if (view != null) {
            val queryProducts = QueryProducts()
            queryProducts.setQuery(query)
            queryProducts.sort = sort?.code ?: ""
            location?.run {
                queryProducts.setLongitude(longitude)
                queryProducts.setLatitude(latitude)
            }
            queryProducts.currentPage = 0
            queryProducts.pageSize = 20
            if (!isRequesting) {
                isRequesting = true
                this.queryProducts = queryProducts
                model.setBasicSearchFlag(false)
                model.doSearch(queryProducts)
            }
        }
    }

    /**
     * No sort is set here, and the guide endpoint is called without changing the basic-search
     * flag.
     */
    override fun searchFacetsGuide(query: String, location: Location?) {
        if (view != null) {
            val queryProducts = QueryProducts()
            queryProducts.setQuery(query)
            location?.run {
                queryProducts.setLongitude(longitude)
                queryProducts.setLatitude(latitude)
            }
            queryProducts.currentPage = 0
            queryProducts.pageSize = 20
            if (!isRequesting) {
                isRequesting = true
                this.queryProducts = queryProducts
                model.doFacetsSearchGuide(queryProducts)
            }
        }
    }

    override fun searchWithFacet(facet: Facet, minValue: Int, maxValue: Int, currentQuery: String) {
        val breadcrumb: Breadcrumb? = breadCrumbs.findBreadcrumbByName(facet.name)
        // The stored breadcrumb's removeQuery value for this facet name is used first, then
        // currentQuery, then a default prefix. For example, facet "price" with 10..50, no
        // breadcrumb and an empty currentQuery gives ":relevance:visibleInSearch:true:price:[10 TO
        // 50]".
        val query: String = if (breadcrumb?.removeQuery?.query?.value != null) {
            "${breadcrumb?.removeQuery?.query?.value}:${facet.name}:[$minValue TO $maxValue]"
        } else if (currentQuery.isNotEmpty()) {
            "$currentQuery:${facet.name}:[$minValue TO $maxValue]"
        } else {
            ":relevance:visibleInSearch:true:${facet.name}:[$minValue TO $maxValue]"
        }
        Timber.i("Query : $query")
        search(query)
    }

    override fun showLoading(loading: Boolean) {
        view?.showLoading(loading)
    }

    override fun receivedSuggestionList(suggestionList: SuggestionList) {
        view?.suggestionListResponse(suggestionList)
    }

    override fun gotError(response: Response<ErrorList>?) {
        // The flag is cleared first, so a new search can start even when no view is attached.
        isRequesting = false
        // An empty error list or a null message reaches the view as an empty text.
        val error = response?.data?.errors?.firstOrNull()?.message
        Timber.e("Error $error")
        view?.run {
            showLoading(false)
            onError(error.orEmpty())
        }
    }

    /**
     * Clears the request flag, then stores the breadcrumbs, falling back to an empty list when
     * they are null. It passes the remapped facets and the page to the view, and shows
     * totalResults as the count title only when that value is non-null.
     */
    override fun receivedResponse(response: Response<ProductSearchPage>) {
        isRequesting = false
        val data: ProductSearchPage = response.data
        breadCrumbs = data.breadcrumbs ?: ArrayList()
        val mappped: List<Facet> = ReMapFacets.mappped(data.facets)
        view?.dataLoaded(mappped, data)
        data?.apply { pagination.totalResults?.run { view?.changeSearchCountTitle(toString()) } }
    }

    override fun queryProducts(): QueryProducts? {
        return queryProducts
    }

    override fun updateQueryProducts(queryProducts: QueryProducts) {
        // Only replaces the stored query; no request is sent.
        this.queryProducts = queryProducts
    }

}
