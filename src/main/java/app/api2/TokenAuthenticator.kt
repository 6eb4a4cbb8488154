package app.api2

import sg.LoggerHolder as Logger
import no.syvavex.model.data.Token
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.kodein.di.instance

class TokenAuthenticator : Authenticator {

    private var refreshing = false
    val userStore: UserSession = AppContextHolder.di.instance()

    override fun authenticate(route: Route?, response: Response): Request? {
        // OkHttp gives up on a request when this returns null, so requests failing during a
        // refresh are not retried.
        if (refreshing) return null

        // Every return below clears this flag again. A path that skipped this would block all
        // later refreshes.
        refreshing = true

        val userInfo = userStore.userInformation.value
        if (userInfo !== null) {
            val refreshToken = userInfo.token?.refreshToken
            if (refreshToken != null) {
                Logger.d("Token refresh")
                // runBlocking holds the OkHttp thread until the refresh ends.
                val token: Token? = runBlocking { TokenRefreshCall(this@TokenAuthenticator, refreshToken) }
                token?.let {
                    val newAccessToken = token.accessToken
                    userInfo.token = token
                    // postValue is used because this runs off the main thread.
                    userStore.userInformation.postValue(userInfo)
                    refreshing = false
                    return response.request
                        .newBuilder()
                        .header("Authorization", "Bearer $newAccessToken")
                        .build()
                }
                userStore.logout(message ="Access Token Authenticator error. Token refresh failed. Logging out")
                refreshing = false
                return null
            }
        }
        // if token is not found
        userStore.logout(message ="Access Token Authenticator error. Saved token is bad. Logging out")
        refreshing = false
        return null
    }
}
