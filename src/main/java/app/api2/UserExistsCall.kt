package app.api2

import app.api.ApiResult
import app.callbacks.UserSession
import app.context.AppContextHolder
import no.syvavex.model.UserExists
import org.kodein.di.instance

/**
 * The session is looked up on every call, so the current access token is sent.
 */
suspend fun checkIfUserExists(userId: String): ApiResult<UserExists> {
    val directDI = AppContextHolder.container
    val userSession = directDI.instance<UserSession>()

    return ApiCalls.apiClient.checkUserExists("Bearer " + userSession.token.accessToken, userId).await()
}
