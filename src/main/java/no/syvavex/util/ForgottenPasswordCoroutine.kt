/*
 * Asks the API to generate password-reset tokens for the given query and reports the outcome
 * through two callbacks of the same shape. A successful status calls onSuccess with true and null;
 * any other status calls onFailure with false and a throwable. That throwable is built by
 * ErrorResponse from the first error message in the response body, or, when the call throws, from
 * an ErrorResponse built with no arguments. A 429 instead publishes the waiting-room state parsed
 * from the body and calls neither callback.
 */
package no.syvavex.util

import app.analytics.Analytics
import app.api2.ApiCalls
import app.api2.ShopScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import sg.LoggerHolder as Logger2
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.query.QueryForgottenPassword
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

class ForgottenPasswordCoroutine(
    private val forgottenPasswordQuery: QueryForgottenPassword?,
    private val onSuccess: (Boolean?, Throwable?) -> Unit,
    private val onFailure: (Boolean?, Throwable?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val passwordResetResponse =
                ApiCalls
                    .generateForgottentPasswordTokens(forgottenPasswordQuery)

            // Only the status decides success; the response body is never read.
            if (passwordResetResponse.isSuccessful) {
                with(onSuccess) { invoke(true, null) }
            } else {
                when (passwordResetResponse.code()) {
                    // The branch for 401 and 400 does the same as the else branch: it logs the
                    // exception and the first message, then calls onFailure.
                    HttpURLConnection.HTTP_UNAUTHORIZED, 400 -> {
                        val errorResponse = ErrorResponse(passwordResetResponse.errorBody()?.string(),
                            passwordResetResponse.code())
                        Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                        Logger2.info(errorResponse.getFirstMessage())
                        with(onFailure) { invoke(false, errorResponse.throwableFromFirstErrorMessage) }
                    }
                    // A null error body leaves waitingRoomState unchanged; a body that parses to
                    // null sets the state to null.
                    429 -> {
                        // Rate limited: the error body describes the waiting room
                        passwordResetResponse.errorBody()?.string()?.let { body ->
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
                        val errorResponse = ErrorResponse(passwordResetResponse.errorBody()?.string(),
                            passwordResetResponse.code())
                        Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                        Logger2.info(errorResponse.getFirstMessage())
                        with(onFailure) { invoke(false, errorResponse.throwableFromFirstErrorMessage) }
                    }
                }
            }
        } catch (e: Exception) {
            Logger2.info("$e")
            Analytics.logException(e)
            // The caught exception goes only to the log and Analytics; the callback gets the
            // throwable from an ErrorResponse with no body.
            with(onFailure) { invoke(false, ErrorResponse().throwableFromFirstErrorMessage) }
        }
    }
}
