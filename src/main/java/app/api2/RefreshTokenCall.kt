package app.api2

import app.api.ApiResult
import auth.AuthService
import no.syvavex.model.data.Token

/**
 * These form fields make up an OAuth 2.0 refresh_token grant, and the new Token comes back wrapped
 * in ApiResult.
 */
suspend fun refreshTokenCall(refreshToken: String): ApiResult<Token> =
    AuthService.client.requestToken(
        mapOf(
            "client_id" to "YOUR_CLIENT_ID",
            "client_secret" to "YOUR_CLIENT_SECRET",
            "grant_type" to "refresh_token",
            "refresh_token" to refreshToken
        )
    ).await()
