/*
 * Exchanges a refresh token for a new Token and reports the result by resuming the given
 * continuation: with the token on success, or with null on any failure. Each path resumes it once
 * and then stops. A failure whose first error type is InvalidTokenError, or whose error is
 * invalid_grant, also sends a local broadcast using the context held by the authenticator's user
 * store.
 */
package app.api2

import sg.LoggerHolder as Logger
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.data.Token
import timber.log.Timber
import app.analytics.Analytics

/**
 * Requests a new session
 *
 * @param refreshToken, Refresh Token
 *
 * @param onSessionRefreshed, resumed with the new token, or with null on failure
 *
 * @param authenticator, TokenAuthenticator, for session
 */
suspend fun refreshSessionTask(
    refreshToken: String,
    onSessionRefreshed: CancellableContinuation<Token?>,
    authenticator: TokenAuthenticator
) {
    try {
        val result = withContext(Dispatchers.IO) { refreshTokenCall(refreshToken) }
        // A successful status with a null body counts as a failure and falls through to the error
        // handling below.
        if (result.isSuccessful) {
            result.body()?.let {
                Timber.d("Session refreshed")
                onSessionRefreshed.resume(it, null)
                return
            }
        }

        val error = ErrorResponse(result.errorBody()?.string(), result.code())
        // Only the first listed error's type is checked; other failure reasons resume with null
        // without the broadcast.
        if (error.errors.firstOrNull()?.type == "InvalidTokenError" || error.error == "invalid_grant") {
            authenticator.userStore.context.let { context ->
                LocalBroadcastManager.getInstance(context).sendBroadcast(
                    Intent(
                        "REFRESH_TOKEN_ERROR_BROADCAST"
                    )
                )
            }
        }
        Timber.e("Renewing session failed")
        onSessionRefreshed.resume(null, null)
    } catch (e: Exception) {
        Timber.e("Error making API call: " + e.stackTraceToString())
        Analytics.logException(e)
        Timber.e("Renewing session failed")
        onSessionRefreshed.resume(null, null)
    }
}
