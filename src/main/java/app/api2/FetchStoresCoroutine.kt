/*
 * Fetches stores at "FULL" detail using the query's parameters and returns the raw response.
 */
package app.api2

import no.syvavex.model.query.QueryStores
import retrofit2.awaitResponse

suspend fun fetchStoresCoroutine(storeQuery: QueryStores) =
    ApiCalls.apiClient.getStores("FULL", storeQuery.buildStoresParameter()).awaitResponse()
