/*
 * Fetches a user by id, token and locale via ApiCalls.getUser and hands a successful non-null body
 * to onSuccess. A 429 response's error body is parsed as queue state and pushed into the shop
 * API's waitingRoomState, and neither callback is called. Other failures, and any exception in the
 * try block including JSON parsing, are logged, sent to analytics and end in onError with the
 * first error message.
 */
package app.profile

import app.analytics.Analytics
import app.api2.ApiCalls
import app.api2.ShopScope
import app.json.JsonParser
import app.json.JsonParserBuilder
import sg.LoggerHolder
import app.util.describe
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.data.user.User
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

suspend fun UserFetcher(
    userId: String,
    idToken: String,
    locale: String,
    onSuccess: (User) -> Unit,
    onError: (String?) -> Unit,
) {
    try {
        val response = ApiCalls.getUser(userId, idToken, locale)

        if (response.isSuccessful && response.body != null) {
            onSuccess(response.body)
        } else {
            val statusCode = response.response.code

            when (statusCode) {
                // With a null error body, nothing is updated and no callback runs.
                429 -> {
                    // The error body holds the queue state as JSON
                    response.errorBody?.string()?.let { body ->
                        val builder = JsonParserBuilder()
                        builder.add(DateAdapter())
                        builder.add(BigDecimalAdapter())
                        val queue = JsonParser(builder).adapter(VmpQueue::class.java).fromJson(body)
                        // A JSON null body passes null, clearing the waiting-room state.
                        ShopScope.api.waitingRoomState.update(queue?.cfWaitingRoom)
                    }
                }

                else -> {
                    // The status code goes into the ErrorResponse even when the error body is
                    // null.
                    val errorResponse = ErrorResponse(response.errorBody?.string(), statusCode)
                    Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                    LoggerHolder.logger.log(errorResponse.getFirstMessage())
                    LoggerHolder.logger.log(errorResponse.getFirstMessage())
                    onError(errorResponse.getFirstMessage())
                }
            }
        }
    } catch (e: Exception) {
        val errorMessage = "Error making API call: ${describe(e)}"
        LoggerHolder.logger.log(errorMessage)
        Analytics.logException(e)
        // A default ErrorResponse is used, so onError gets a generic message, and the exception
        // itself is seen only by the log and analytics.
        val errorResponse = ErrorResponse()
        LoggerHolder.logger.log(errorResponse.getFirstMessage())
        onError(errorResponse.getFirstMessage())
    }
}
