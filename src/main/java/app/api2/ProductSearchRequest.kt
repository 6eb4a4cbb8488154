/*
 * Sends the query, converted by toMap into a map, to getProductGuide and returns the raw response
 * typed as ProductSearchPage. HTTP errors and exceptions are left to the caller.
 */
package app.api2

import app.ui.compose2.toMap
import no.syvavex.model.data.search.facetdata.ProductSearchPage
import no.syvavex.model.query.QueryProducts
import retrofit2.Response
import retrofit2.awaitResponse

suspend fun productSearchRequest(queryProducts: QueryProducts): Response<ProductSearchPage> {
    return ApiCalls.apiClient.getProductGuide(queryProducts.toMap()).awaitResponse()
}
