/*
 * Checks whether a user exists. It takes the session's access token from the DI container and
 * sends it as a Bearer authorization header, along with the user id.
 */
package app.api2

import retrofit2.Response
import retrofit2.awaitResponse
import app.callbacks.UserSession
import app.di.AppContextHolder
import no.syvavex.model.UserExists
import org.kodein.di.instance

suspend fun checkIfUserExists(userId: String): Response<UserExists> {
    val directDI = AppContextHolder.directDI
    val userSession = directDI.instance<UserSession>()

    return ApiCalls.apiClient.checkUserExists("Bearer " + userSession.token2.accessToken, userId).awaitResponse()
}
