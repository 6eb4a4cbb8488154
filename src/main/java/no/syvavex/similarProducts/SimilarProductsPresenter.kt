/*
 * Links view and model: getSimilarProducts wraps the code in a QueryProduct for the lazily made
 * model, and results go to the view only while it still exists.
 */
package no.syvavex.similarProducts

import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.search.facetdata.ProductSearchPage
import com.calvitro.mobile.lib.commerce.query.QueryProduct

import java.lang.ref.WeakReference

import timber.log.Timber

class SimilarProductsPresenter(view: SimilarProductsContract.ViewOps) : SimilarProductsContract.PresenterOps {

    /**
     * A weak reference does not keep the view alive, and once it is collected, results are
     * dropped.
     */
    var view : WeakReference<SimilarProductsContract.ViewOps>
    /**
     * Made on first use, with this presenter as its callback target.
     */
    val model: SimilarProductsContract.ModelOps by lazy { SimilarProductsModel(this) }

    init {
        this.view = WeakReference(view)
    }

    override fun getSimilarProducts(productCode: String) {
        var product = QueryProduct()
        product.code = productCode
        model.getSimilarProducts(product)

    }

    override fun onResponse(searchPage: ProductSearchPage) {
        view.get()?.dataLoaded(searchPage)
    }

    override fun onError(error: ErrorList) {
        // Only the first error's message is logged and shown.
        val firstErrorMessage = error.errors?.first()?.message
        Timber.e("Error: " + firstErrorMessage)
        // Loading is turned off before the view gets the error.
        view.get()?.showLoading(false)
        view.get()?.onError(error.errors?.first()?.message.toString())
    }
}
