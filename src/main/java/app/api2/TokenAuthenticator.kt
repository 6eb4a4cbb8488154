/*
 * Answers OkHttp 401 challenges by refreshing the access token with the stored refresh token,
 * saving the new token and retrying the request with a Bearer header. Only one refresh runs at a
 * time: the refreshing flag is claimed inside a synchronized block. A concurrent call returns
 * null, which makes OkHttp stop and return the 401. When no token can be obtained, the user is
 * logged out.
 */
package app.api2

import app.callbacks.UserSession
import app.di.AppContextHolder
import no.syvavex.model.data.Token
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.kodein.di.instance
import timber.log.Timber

class TokenAuthenticator : Authenticator {

    @Volatile
    private var refreshing = false
    val userStore: UserSession = AppContextHolder.directDI.instance()

    override fun authenticate(route: Route?, response: Response): Request? {
        synchronized(this) {
            if (refreshing) return null

            refreshing = true
        }

        val userInfo = userStore.userInformation.userInformation
        if (userInfo !== null) {
            val refreshToken = userInfo.token?.refreshToken
            if (refreshToken != null) {
                Timber.d("Token refresh")
                // runBlocking holds the OkHttp thread until scopedRequest yields a token or null.
                val token: Token? = runBlocking { scopedRequest(this@TokenAuthenticator, refreshToken) }
                token?.let {
                    val newAccessToken = token.accessToken
                    userInfo.token = token
                    // Saved to the store, so the new token outlives the process.
                    userStore.userInformation.saveUserInformation(userInfo)
                    // The flag is cleared on each return path so that a later 401 can refresh
                    // again.
                    refreshing = false
                    return response.request
                        .newBuilder()
                        .header("Authorization", "Bearer $newAccessToken")
                        .build()
                }
                userStore.logout("Access Token Authenticator error. Token refresh failed. Logging out")
                refreshing = false
                return null
            }
        }
        // if token is not found
        userStore.logout("Access Token Authenticator error. Saved token is bad. Logging out")
        refreshing = false
        return null
    }
}
