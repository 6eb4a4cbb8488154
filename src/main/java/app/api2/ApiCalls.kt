/*
 * Builds one shared Retrofit client for the backend API and wraps its calls as suspend functions
 * for the rest of the app. The OkHttp client chains four interceptors, answers 401 responses
 * through the authenticator and keeps cookies in memory. Moshi applies the app's date, decimal and
 * order adapters before falling back to reflection. Several wrappers build a parameter map and
 * switch to Dispatchers.IO before calling a request helper, and most return the Retrofit Response,
 * so callers must check the status themselves.
 */
package app.api2

import retrofit2.Call
import app.di.AppContextHolder
import app.callbacks.UserSession
import app.ui.compose2.getWebserviceBaseUrl
import app.ui.compose2.toMap
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ConsentModel
import no.syvavex.model.OrderPaymentStatus
import no.syvavex.model.data.product.Product
import no.syvavex.model.data.product.ProductUserData
import no.syvavex.model.query.QueryCreateUser
import no.syvavex.model.query.QueryForgottenPassword
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import no.syvavex.util.DetailLevel
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.kodein.di.instance
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.awaitResponse
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit

/**
 * Properties initialize top to bottom on first access to the object, so each client piece must be
 * declared before the property that uses it.
 */
object ApiCalls {

    /**
     * One authenticator for the object's lifetime; OkHttp consults it only after a 401 response
     * and retries with the request it returns, or stops on null.
     */
    private val authenticator: TokenAuthenticator = TokenAuthenticator()

    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        // BASIC logs the request line plus the response status, duration and body size, without
        // headers or bodies.
        level = HttpLoggingInterceptor.Level.BASIC
    }

    private val cookieManager: CookieManager = CookieManager().apply {
        // ACCEPT_ALL stores every cookie the server sets, and this manager keeps them in memory,
        // so they last until the process ends.
        setCookiePolicy(CookiePolicy.ACCEPT_ALL)
    }

    /**
     * Application interceptors run in the order added: the backend interceptor sees each request
     * first and RequestInterceptor(0) last before the network.
     */
    private val authClient: OkHttpClient = OkHttpClient.Builder()
        .authenticator(authenticator)
        .addInterceptor(BackendSetting.interceptor)
        .addInterceptor(AuthorizationInterceptor())
        .addInterceptor(loggingInterceptor)
        .addInterceptor(RequestInterceptor(0))
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .cookieJar(JavaNetCookieJar(cookieManager))
        .build()

    /**
     * Moshi tries adapters in the order added, so the three custom adapters win over
     * KotlinJsonAdapterFactory, which must stay last to handle the remaining Kotlin classes by
     * reflection.
     */
    private val vmpMoshi: Moshi = Moshi.Builder()
        .add(DateAdapter())
        .add(BigDecimalAdapter())
        .add(OrderJsonAdapter)
        .add(KotlinJsonAdapterFactory())
        .build()


    /**
     * The base URL is read once, when ApiCalls is first touched, so later changes to
     * getWebserviceBaseUrl() don't reach this client; Retrofit rejects a base URL whose path
     * doesn't end in a slash.
     */
    val apiClient: VmpApi = Retrofit.Builder()
        .baseUrl(getWebserviceBaseUrl())
        .client(authClient)
        .addConverterFactory(MoshiConverterFactory.create(vmpMoshi))
        .build()
        .create(VmpApi::class.java)


    /** PATCH user with the profile's fields (updateUserRequest; the birth date as ddMMyyyy), the answer as UserFetcher reads it. */
    suspend fun getUser(firstName: String, lastName: String, birthDate: String): ApiAnswer<no.syvavex.model.data.user.User> =
        ApiAnswer(updateUserRequest(firstName, lastName, birthDate))

    /**
     * Resolves UserSession from the DI container, then builds the Bearer header inside the IO
     * block; a non-2xx status comes back in the Response, while a failed connection throws.
     */
    suspend fun createUser(user: QueryCreateUser): Response<Void> {

        val session: UserSession = AppContextHolder.directDI.instance()

        return withContext(Dispatchers.IO){
            apiClient.createUser("Bearer " + session.token2.accessToken, user.toMap()).awaitResponse()
        }
    }

    /**
     * A null query sends null in place of the field map.
     */
    suspend fun generateForgottentPasswordTokens(password: QueryForgottenPassword?): Response<Void?> {

        val session: UserSession = AppContextHolder.directDI.instance()

        return withContext(Dispatchers.IO){
            // The token is read when the call runs and sent in an explicit header; a non-2xx
            // status comes back in the Response.
            val call: Call<Void?> = apiClient.createPasswordToken("Bearer " + session.token2.accessToken, password?.toMap())
            call.awaitResponse()
        }
    }

    /**
     * Runs productCall for the EAN at the given detail level on the IO dispatcher.
     */
    suspend fun loadWithOption(eanNum: String, option: DetailLevel): Response<Product> {
        return withContext(Dispatchers.IO){
            productCall(eanNum, option)
        }
    }

    /**
     * Example: orderId "42", useWebView true, url "u" gives {cartId=42,
     * paymentInThirdPartyApp=true, redirectUrl=u}. With useWebView false only cartId is sent and
     * url is ignored. If orderId is also null, the map is empty.
     */
    suspend fun startPayment(
        orderId: String?,
        useWebView: Boolean,
        url: String?
    ): Response<OrderPaymentStatus> {

        val parameters = mutableMapOf<String, Any?>()

        if (orderId != null) {
            parameters["cartId"] = orderId
        }
        if (useWebView) {
            // redirectUrl is added even when url is null, as a null value.
            parameters.putAll(mapOf(
                "paymentInThirdPartyApp" to useWebView,
                "redirectUrl" to url))
        }

        return withContext(Dispatchers.IO){
            loadPaymentStatus(parameters)
        }
    }

    /**
     * A null ratingText is sent as a null comment, and the ProductUserData itself is returned
     * rather than a Response.
     */
    suspend fun submitRating(
        sku: String?,
        rating: Float,
        ratingText: String?): ProductUserData {

        val parameters = mapOf(
            "rating" to rating,
            "comment" to ratingText)

        return withContext(Dispatchers.IO){
            ProductUserDataRequest2(sku, parameters)
        }
    }

    /**
     * The registration consent, the one consent the app asks for.
     */
    suspend fun getConsentById(): Response<ConsentModel> = consentRequest()

    /**
     * Places the order for the cart; the same fields as [startPayment], with the password.
     */
    suspend fun placeOrder(
        cartId: String,
        password: String,
        thirdPartyApp: Boolean,
        redirectUrl: String
    ): Response<OrderPaymentStatus> = loadPaymentStatus(mapOf(
        "cartId" to cartId,
        "password" to password,
        "paymentInThirdPartyApp" to thirdPartyApp,
        "redirectUrl" to redirectUrl))

    /**
     * The result of FetchPaymentStatus(...) is invoked at once with (), sending only the guid;
     * this and the next wrapper do not switch dispatcher here.
     */
    suspend fun processOrder(guid: String): Response<OrderPaymentStatus> =
        FetchPaymentStatus(mapOf("guid" to guid))()

    suspend fun checkPaymentAndOrderStatus(transactionId: String, retryCount: Int): Response<OrderPaymentStatus> =
        orderPaymentStatusCall(transactionId, retryCount)
}

/**
 * The older name of [ApiCalls], kept for the callers that still use it.
 */
typealias API = ApiCalls
