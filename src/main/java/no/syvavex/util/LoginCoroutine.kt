/*
 * Signs a user in with a QueryLogin and reports back through successCallback with the Token, or
 * through errorCallback with an ErrorResponse. The login call is awaited with Retrofit's
 * awaitResponse, so the coroutine suspends until the enqueued call completes, with no dispatcher
 * switch here. On success, the Token is saved in the session together with the username from
 * credentials before successCallback runs. A 429 publishes the parsed waiting-room state and calls
 * neither callback.
 */
package no.syvavex.util

import app.analytics.Analytics
import app.api2.ShopScope
import auth.AuthService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import sg.LoggerHolder as Logger2
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.data.Token
import no.syvavex.model.data.UserInformation
import no.syvavex.model.query.QueryLogin
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import retrofit2.awaitResponse

/**
 * loginQuery is the request that is sent; credentials only supplies the username stored with the
 * token.
 */
class LoginCoroutine(
    private val errorCallback: (ErrorResponse?) -> Unit,
    private val loginQuery: QueryLogin,
    private val credentials: QueryLogin,
    private val successCallback: (Token?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val loginResponse = AuthService.login(loginQuery).awaitResponse()

            // The non-null check makes the !! below hold; a 2xx without a body goes to the when
            // and ends in the else branch.
            if (loginResponse.isSuccessful && loginResponse.body() != null) {
                val userInformation = UserInformation(credentials.username,
                    loginResponse.body()!!);
                UserSessionUtil.session.userInformation
                    .saveUserInformation(userInformation)

                with(successCallback) { invoke(loginResponse.body()) }
            } else {
                when (loginResponse.code()) {
                    HttpURLConnection.HTTP_UNAUTHORIZED, 400 -> {
                        val errorResponse = ErrorResponse(loginResponse.errorBody()?.string(),
                            loginResponse.code())

                        Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                        Logger2.info(errorResponse.getFirstMessage())
                        with(errorCallback) { invoke(errorResponse) }
                    }
                    429 -> {
                        // Rate limited: the error body describes the waiting room
                        loginResponse.errorBody()?.string()?.let { body ->
                            val mm = ShopScope.getApi().waitingRoomState;
                            val moshi = Moshi.Builder()
                                .add(DateAdapter())
                                .add(BigDecimalAdapter())
                                .add(KotlinJsonAdapterFactory())
                                .build();
                            val queue = moshi.adapter(VmpQueue::class.java).fromJson(body);
                            mm.value = queue?.cfWaitingRoom;
                        }
                    }
                    else -> {
                        val errorResponse = ErrorResponse(loginResponse.errorBody()?.string(),
                            loginResponse.code())
                        Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                        Logger2.info(
                            errorResponse.getFirstMessage()
                        )
                        with(errorCallback) { invoke(errorResponse) }
                    }
                }
            }
        } catch (e: Exception) {
            Logger2.info("Error making API call: ${e.stackTraceToString()}")
            Analytics.logException(e)
            // When the call throws there is no HTTP response to read, so a bare ErrorResponse is
            // passed.
            with(errorCallback) { invoke(ErrorResponse()) }
        }
    }
}
