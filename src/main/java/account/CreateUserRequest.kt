/*
 * Sends a create-user request and reports the result through the two callbacks. Success calls
 * onSuccess. A 429 response parses the body into the API's waiting-room state and calls neither
 * callback. Any other status builds an ErrorResponse from the body and code, logs it to analytics
 * and passes it to onError. Exceptions other than cancellation reach onError as an empty
 * ErrorResponse.
 */
package account

import app.analytics.Analytics
import app.api2.ApiCalls
import app.api2.ShopScope
import com.squareup.moshi.Moshi
import sg.LoggerHolder
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.query.QueryCreateUser
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import kotlin.coroutines.cancellation.CancellationException

suspend fun createUserRequest(
    query: QueryCreateUser,
    onSuccess: () -> Unit,
    onError: (ErrorResponse) -> Unit,
) {
    try {
        val kApiCreateUser = ApiCalls.createUser(query)
        if (kApiCreateUser.isSuccessful) {
            LoggerHolder.logger.debug()
            onSuccess.invoke()
            return
        }

        val errorBody = kApiCreateUser.errorBody()
        when (kApiCreateUser.code()) {
            // Too many requests: the body describes the waiting room to show
            429 -> errorBody?.let {
                val output = errorBody.string()
                if (output != null) {
                    val waitingRoom = ShopScope.getApi().waitingRoomState

                    // A fresh Moshi instance with the date and BigDecimal adapters is built for
                    // each 429 response.
                    val moshiBuilder = Moshi.Builder().apply {
                        add(DateAdapter())
                        add(BigDecimalAdapter())
                    }

                    val cfWaitingRoom = (moshiBuilder.build().adapter(
                        VmpQueue::class.java
                    ).fromJson(output) as VmpQueue?)?.cfWaitingRoom
                    // This is the only effect of a 429, and a body that parses to null clears the
                    // state to null.
                    waitingRoom.value = cfWaitingRoom
                }
            }
            else -> {
                // A missing error body still yields an ErrorResponse that carries the status code.
                val errorResponse = ErrorResponse(errorBody?.string(), kApiCreateUser.code())
                Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                errorResponse.getFirstMessage()
                LoggerHolder.logger.info()
                LoggerHolder.logger.info()
                onError.invoke(errorResponse)
                return
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the generic catch, so a cancelled coroutine stops
        // instead of reporting an error to onError.
        throw e
    } catch (e: Exception) {
        e.toString()
        LoggerHolder.logger.info()
        // Any other exception, including parse failures, reaches the caller as an empty ErrorResponse.
        Analytics.logException(e)
        onError.invoke(ErrorResponse().apply {
            LoggerHolder.logger.info()
        })
    }
}
