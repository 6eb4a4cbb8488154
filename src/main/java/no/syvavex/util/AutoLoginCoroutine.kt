/*
 * Runs an anonymous sign-in as the body of a coroutine and reports back through onSuccess or
 * through onError with an error description. The network call runs on the IO dispatcher. A
 * returned Token is saved in the session together with the user id the session already holds. A
 * 429 reply is handled on its own: Moshi parses its body into a VmpQueue, and the cfWaitingRoom
 * value is published to the shop API's waitingRoomState without calling either callback. Any
 * exception thrown inside, including one from parsing, ends in onError with the description of an
 * ErrorResponse built with no arguments.
 */
package no.syvavex.util

import app.analytics.Analytics
import app.api2.ShopScope
import auth.AuthService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sg.LoggerHolder as Logger2
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.data.Token
import no.syvavex.model.data.UserInformation
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

/**
 * The class implements the suspend function type that takes a CoroutineScope, so an instance can
 * be passed straight as the block of launch; the scope argument is never used.
 */
class AutoLoginCoroutine(
    private val onSuccess: () -> Unit,
    private val onError: (String?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // withContext moves only the network call off the launching dispatcher, and everything
            // after it, including the callbacks, runs back on the launching context.
            val autoLoginResponse = withContext(Dispatchers.IO) { AuthService.client.loginAsyncAnon() }
            // Success needs both a 2xx status and a non-null body; a 2xx with an empty body falls
            // into the when below and reaches the else branch, like any other error.
            if (autoLoginResponse.isSuccessful && autoLoginResponse.body() != null) {
                Logger2.debug();
                // The user id comes from the user information already in the session, so only the
                // token is replaced.
                val userInformation = UserInformation(
                    UserSessionUtil.session.userInformation.userInformation.userId,
                    autoLoginResponse.body() as Token);
                UserSessionUtil.session.userInformation
                    .saveUserInformation(userInformation)
                with(onSuccess) { invoke() }
            } else {
                when (autoLoginResponse.code()) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        val errorResponse = ErrorResponse(autoLoginResponse.errorBody()?.string(),
                            autoLoginResponse.code())
                        Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                        Logger2.info(errorResponse.getFirstMessage())
                        with(onError) { invoke(errorResponse.errorDescription) }
                        Logger2.info(errorResponse.errorDescription)
                    }
                    400 -> {
                        val errorResponse = ErrorResponse(autoLoginResponse.errorBody()?.string(),
                            autoLoginResponse.code())
                        Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                        Logger2.info(
                            errorResponse.getFirstMessage()
                        )
                        with(onError) { invoke(errorResponse.errorDescription) }
                        Logger2.info(errorResponse.errorDescription)
                    }
                    // If the error body is null, the let is skipped and waitingRoomState keeps its
                    // value; if the body parses to null, the state is set to null.
                    429 -> {
                        // Rate limited: the error body describes the waiting room
                        autoLoginResponse.errorBody()?.string()?.let { body ->
                            val mm = ShopScope.getApi().waitingRoomState;
                            // A new Moshi is built on each 429, with the date and BigDecimal
                            // adapters added before the reflective Kotlin factory, so those two
                            // types use the custom adapters.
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
                        val errorResponse = ErrorResponse(autoLoginResponse.errorBody()?.string(),
                            autoLoginResponse.code())
                        Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                        Logger2.info(
                            errorResponse.getFirstMessage()
                        )
                        with(onError) { invoke(errorResponse.errorDescription) }
                        Logger2.info(errorResponse.errorDescription)
                    }
                }
            }
        } catch (e: Exception) {
            Logger2.info("Error making API call: ${e.stackTraceToString()}")
            Analytics.logException(e)
            // There is no HTTP response to read here, so an ErrorResponse built with no arguments
            // supplies the description handed to onError.
            val errorResponse = ErrorResponse()
            with(onError) { invoke(errorResponse.errorDescription) }
            Logger2.info(errorResponse.errorDescription)
        }
    }
}
