/*
 * Sends the new-password query as a map and returns the awaited Retrofit response.
 */
package app.api2

import app.api2.ApiCalls.apiClient
import no.syvavex.model.query.QueryNewPassword
import app.ui.compose2.toMap
import retrofit2.awaitResponse

suspend fun changePasswordRequest(
    body: QueryNewPassword
) = apiClient.changePassword(body.toMap()).awaitResponse()
