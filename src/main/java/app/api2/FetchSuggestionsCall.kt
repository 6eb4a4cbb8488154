/*
 * Requests product suggestions, flattening the query object into a parameter map, and suspends
 * until the response arrives; HTTP error statuses come back inside the Response rather than being
 * thrown.
 */
package app.api2

import app.api2.ApiCalls.apiClient
import app.ui.compose2.toMap
import retrofit2.Response
import retrofit2.awaitResponse
import no.syvavex.model.data.product.SuggestionList
import no.syvavex.model.query.QueryProductSuggestions

suspend fun ApiCalls.fetchSuggestionsCall(suggestions: QueryProductSuggestions): Response<SuggestionList> {
    val api = apiClient
    val call = api.getProductSuggestions(suggestions.toMap())
    return call.awaitResponse()
}
