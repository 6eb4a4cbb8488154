package app.api2

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor

/**
 * The one setting that points the app at another backend: the system property "vmp.backend", a
 * scheme, host and port such as http://127.0.0.1:40123. Unset, the hosts that the code names are
 * used. The start command and the tests set it to the server stand-in in stubs/.
 */
object BackendSetting {

    const val PROPERTY = "vmp.backend"

    /** The backend the setting names, or [default] when it is unset. */
    @JvmStatic
    fun host(default: String): String = System.getProperty(PROPERTY) ?: default

    /** Sends the calls to full URLs (VmpApi's api.store.example paths) to the backend the setting names. */
    @JvmField
    val interceptor = Interceptor { chain ->
        val request = chain.request()
        val backend = System.getProperty(PROPERTY)?.toHttpUrl()
        if (backend == null || request.url.host == backend.host && request.url.port == backend.port) {
            chain.proceed(request)
        } else {
            val url = request.url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
            chain.proceed(request.newBuilder().url(url).build())
        }
    }
}
