/*
 * Fetches one order of the current user at the given detail level's label, returning the raw
 * Retrofit Response.
 */
package app.api2

import no.syvavex.model.query.UserId
import no.syvavex.util.DetailLevel

import retrofit2.awaitResponse

internal suspend fun loadOrder(orderId: String, authInfo: DetailLevel) =
    ApiCalls.apiClient.getOrder(UserId.CURRENT.value, orderId, authInfo.label).awaitResponse()
