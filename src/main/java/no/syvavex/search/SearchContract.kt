/*
 * Declares the search screen's interfaces, split into model, presenter and view roles. The view
 * side calls PresenterInterface, ModelOps runs product, facet-guide and suggestion queries,
 * PresenterOps receives responses, errors and loading state, and ViewOps receives facets, pages,
 * suggestions and the count title.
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

interface SearchContract {

    /**
     * These query methods return nothing, so any result has to come back another way, such as
     * through PresenterOps.
     */
    interface ModelOps {
        fun doSearch(query: QueryProducts)
        fun doFacetsSearchGuide(query: QueryProducts)
        fun getProductSearchSuggestions(query: QueryProductSuggestions)
        fun searchForEnvironmentalPackages()
        fun setBasicSearchFlag(isBasicSearch: Boolean)

    }

    interface PresenterInterface {
        fun attachView(iView: ViewOps)
        fun detachView()
        fun getSearchSuggestions(searchSuggestionQuery: String, maxLength: String)
        fun queryProducts(): QueryProducts?
        fun updateQueryProducts(queryProducts: QueryProducts)
        /**
         * sort and location default to null, so a search can be made by text alone.
         * Implementations cannot redeclare these defaults, so they apply to every implementation.
         */
        fun search(
            query: String,
            sort: Sort? = null,
            location: Location? = null
        )

        fun searchFacets(
            query: String,
            sort: Sort? = null,
            location: Location? = null
        )

        fun searchFacetsGuide(
            query: String,
            location: Location? = null
        )


        fun searchWithFacet(
            facet: Facet,
            minValue: Int,
            maxValue: Int,
            currentQuery: String
        )

        /**
         * breadcrumbs defaults to null, so facets can be populated without breadcrumbs.
         */
        fun populateFacets(
            facets: List<Facet>,
            breadcrumbs: List<Breadcrumb>? = null
        )

    }

    interface PresenterOps {
        fun receivedResponse(productSearchResponse: Response<ProductSearchPage>)
        fun receivedSuggestionList(suggestionList: SuggestionList)
        /**
         * The response itself is nullable, so implementations must handle an error call with
         * nothing attached.
         */
        fun gotError(errorListModelResponse: Response<ErrorList>?)
        fun showLoading(loading: Boolean)
    }

    interface ViewOps {
        /**
         * Both arguments are nullable, so a view has to cope with either the facets or the page
         * missing.
         */
        fun dataLoaded(facetDataList: List<Facet>?, productClusterModel: ProductSearchPage?)
        fun onError(s: String)
        fun showLoading(loading: Boolean)
        fun suggestionListResponse(suggestionList: SuggestionList?)
        /**
         * The product count arrives already as a String and is not a number.
         */
        fun changeSearchCountTitle(strProductCount: String)
    }
}
