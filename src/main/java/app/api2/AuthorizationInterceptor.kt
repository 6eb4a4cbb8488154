/*
 * Adds a bearer access token to outgoing requests while the user session reports a login. The
 * session is fetched once from the DI container when the interceptor is built. Each request is
 * then checked against the interface method stored in its Invocation tag.
 */
package app.api2

import app.callbacks.UserSession
import app.di.AppContextHolder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.kodein.di.instance
import retrofit2.Invocation

internal class AuthorizationInterceptor : Interceptor {
    private val tokenProvider: UserSession = AppContextHolder.directDI.instance()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // Retrofit tags each request it builds with its Invocation, so this interceptor needs
        // requests that come from Retrofit; an untagged request throws here.
        val invocation: Invocation = request.tag(Invocation::class.java)!!

        val authRequired = tokenProvider.isLoggedIn()
        // Methods marked with ApiAnnotation are sent without the access token.
        return if (authRequired && !invocation.method().isAnnotationPresent(ApiAnnotation::class.java)) {
            // header() replaces any Authorization value already on the request instead of adding a
            // second one.
            val modifiedRequest = request.newBuilder()
                .header("Authorization", "Bearer ${tokenProvider.token2.accessToken}")
                .build()
            chain.proceed(modifiedRequest)
        } else {
            chain.proceed(request)
        }
    }

}
