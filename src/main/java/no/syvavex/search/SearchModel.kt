/*
 * Connects the search presenter to VMPServiceHelper. Each request method resolves the helper from
 * the Kodein injector and passes this model as both request listener and response receiver, so the
 * loading start and end, results and errors all return through the presenter callbacks.
 * Suggestions use their own anonymous receiver. The basic-search flag is read only when doSearch
 * runs, so setBasicSearchFlag must come first. Every request from one instance carries the same
 * request id.
 */
package no.syvavex.search

import com.github.salomonbrys.kodein.instance
import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.product.SuggestionList
import com.calvitro.mobile.lib.commerce.data.search.facetdata.ProductSearchPage
import no.syvavex.model.query.QueryProductSuggestions
import com.calvitro.mobile.lib.commerce.query.QueryProducts
import com.calvitro.mobile.lib.commerce.response.ResponseReceiver
import com.calvitro.mobile.lib.http.listener.OnRequestListener
import com.calvitro.mobile.lib.http.response.Response
import com.calvitro.mobile.lib.http.utils.RequestUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.hybris.VMPServiceHelper
import no.syvavex.util.Inject.Injector
import no.syvavex.util.getProductSearchPage
import kotlin.coroutines.CoroutineContext

/**
 * With a null presenter, requests are still sent but every callback result is dropped.
 */
class SearchModel(private val presenter: SearchContract.PresenterOps? = null)
    :
        SearchContract.ModelOps,
        OnRequestListener,
        ResponseReceiver<ProductSearchPage>,
        CoroutineScope
{
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
    private var isBasicSearch = false
    // Generated once per model instance and reused for every suggestion, search and guide request
    // it sends.
    private var mSearchRequestId = RequestUtils.generateUniqueRequestId()

    override fun setBasicSearchFlag(isBasicSearch: Boolean) {
        this.isBasicSearch = isBasicSearch
    }

    // Successful data goes to receivedSuggestionList and errors go to gotError. These requests
    // never pass through the beforeRequest/afterRequest loading hooks of this model.
    override fun getProductSearchSuggestions(query: QueryProductSuggestions) {
        Injector.kodein.instance<VMPServiceHelper>().getProductsSuggestions(object : ResponseReceiver<SuggestionList>{

            override fun onResponse(response: Response<SuggestionList>) {
                presenter?.receivedSuggestionList(response.data)
            }

            override fun onError(response: Response<ErrorList>) {
                presenter?.gotError(response)
            }

        }, mSearchRequestId, query, false, null, null)
    }

    override fun doSearch(query: QueryProducts) =
            executeSearch(Injector.kodein.instance<VMPServiceHelper> (), query, mSearchRequestId)


    // Picks the basic or the full product endpoint from the flag as it stands now. The flag
    // persists between calls, so it keeps its last value until set again.
    private fun executeSearch(contentHelper: VMPServiceHelper, query: QueryProducts, searchRequestId: String) {
        if (isBasicSearch)
            contentHelper.getProducts_basic(this, searchRequestId, query, false, null, this)
        else
            contentHelper.getProducts(this, searchRequestId, query, false, null, this)
    }

    // The guide request ignores the basic-search flag and reports back through the same onResponse
    // and onError as a search.
    override fun doFacetsSearchGuide(query: QueryProducts) =
            Injector.kodein.instance<VMPServiceHelper> ().getProductGuide(this, mSearchRequestId, query, false, null, this)

    override fun onResponse(response: Response<ProductSearchPage>) {
        presenter?.receivedResponse(response)
    }

    override fun onError(response: Response<ErrorList>?) {
        presenter?.gotError(response)
    }

    override fun beforeRequest() {
        presenter?.showLoading(true)
    }


    // isDataSynced is not consulted, so the loading indicator is hidden after every request.
    override fun afterRequest(isDataSynced: Boolean) {
        presenter?.showLoading(false)
    }

    // The service helper is resolved on the caller's thread, the request itself runs on IO
    suspend fun doSearchPaged(query: QueryProducts) =
        Injector.kodein.instance<VMPServiceHelper> ().let { contentHelper ->
            withContext(Dispatchers.IO) {contentHelper.getProductSearchPage(query)}
        }

    override fun searchForEnvironmentalPackages() {}

    override fun afterRequestBeforeResponse() {}
}
