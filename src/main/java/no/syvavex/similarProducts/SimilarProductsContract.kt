/*
 * Splits the similar products screen into view, presenter and model. The presenter turns a product
 * code into a model request, and the result returns through its onResponse or onError before
 * reaching the view.
 */
package no.syvavex.similarProducts

import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.search.facetdata.ProductSearchPage
import com.calvitro.mobile.lib.commerce.query.QueryProduct

interface SimilarProductsContract {
    // View methods
    interface ViewOps {
        fun showLoading(isLoading: Boolean)
        fun dataLoaded(searchPage: ProductSearchPage)
        fun onError(message: String)

    }

    // Presenter methods
    interface PresenterOps {
        /**
         * Takes a plain product code, and the presenter builds the QueryProduct.
         */
        fun getSimilarProducts(productCode: String)
        fun onResponse(searchPage: ProductSearchPage)
        fun onError(error: ErrorList)
    }

    // Model methods
    interface ModelOps {
        fun getSimilarProducts(queryProduct: QueryProduct)
    }
}
