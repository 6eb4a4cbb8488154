/*
 * Fetches similar products through the VMPServiceHelper from the Kodein injector. The result
 * reaches the presenter later through callbacks, after getSimilarProducts has already returned.
 */
package no.syvavex.similarProducts

import com.github.salomonbrys.kodein.instance
import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.search.facetdata.ProductSearchPage
import com.calvitro.mobile.lib.commerce.query.QueryProduct
import com.calvitro.mobile.lib.commerce.response.ResponseReceiver
import com.calvitro.mobile.lib.http.response.Response
import com.calvitro.mobile.lib.http.utils.RequestUtils

import no.syvavex.hybris.VMPServiceHelper
import no.syvavex.util.Inject.Injector

class SimilarProductsModel(val presenter: SimilarProductsContract.PresenterOps) : SimilarProductsContract.ModelOps {

    override fun getSimilarProducts(queryProduct: QueryProduct) {

        // The helper is looked up on each call, and each request gets a newly generated unique id.
        Injector.kodein.instance<VMPServiceHelper>().getSimilarProducts(object : ResponseReceiver<ProductSearchPage> {
            override fun onResponse(response: Response<ProductSearchPage>) {
                // Only the response data goes on: success to onResponse, failure to onError.
                presenter.onResponse(response.data)
            }

            override fun onError(response: Response<ErrorList>) {
                presenter.onError(response.data)
            }
        }, RequestUtils.generateUniqueRequestId(), queryProduct, false, null, null)
    }

}
