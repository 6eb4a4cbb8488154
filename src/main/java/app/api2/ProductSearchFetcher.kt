/*
 * Searches products using serviceId's label and the query flattened by toMap(), suspending until
 * the page arrives. HTTP errors throw.
 */
package app.api2

import retrofit2.Call
import app.ui.compose2.toMap
import no.syvavex.model.data.search.facetdata.ProductSearchPage
import no.syvavex.model.query.QueryProducts
import no.syvavex.util.DetailLevel
import retrofit2.await

suspend fun productSearchFetcher(serviceId: DetailLevel, query: QueryProducts): ProductSearchPage {
    val call: Call<ProductSearchPage> = ApiCalls.apiClient.searchProducts(serviceId.label, query.toMap())
    return call.await()
}
