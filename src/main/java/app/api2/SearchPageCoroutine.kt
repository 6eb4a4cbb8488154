/*
 * Requests products similar to the given name. The Retrofit Response is returned unchecked, so
 * callers must test isSuccessful.
 */
package app.api2

import app.api2.ApiCalls.apiClient
import no.syvavex.model.data.search.facetdata.ProductSearchPage
import retrofit2.Response
import retrofit2.awaitResponse

suspend fun searchPage(productName: String?): Response<ProductSearchPage> {
    val call = apiClient.getSimilarProducts(productName);
    return call.awaitResponse()
}
