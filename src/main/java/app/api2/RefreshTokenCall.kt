/*
 * Requests a new token with a refresh_token grant, sending the client fields and the given refresh
 * token as one form map, and returns the raw response.
 */
package app.api2

import retrofit2.Response
import retrofit2.awaitResponse
import auth.AuthService
import no.syvavex.model.data.Token

suspend fun refreshTokenCall(refreshToken: String): Response<Token> =
    AuthService.client.requestToken(
        mapOf(
            "client_id" to "YOUR_CLIENT_ID",
            "client_secret" to "YOUR_CLIENT_SECRET",
            "grant_type" to "refresh_token",
            "refresh_token" to refreshToken
        )
    ).awaitResponse()
