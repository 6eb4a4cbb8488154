package app.network

import app.analytics.Analytics
import app.api2.ApiCalls
import app.api2.ShopScope
import app.json.JsonParser
import app.json.JsonParserBuilder
import sg.LoggerHolder
import app.util.describe
import no.syvavex.model.ErrorResponse
import no.syvavex.model.OrderPaymentStatus
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

suspend fun PaymentStatusFetcher(
    orderId: String,
    useCachedPaymentInfo: Boolean,
    paymentProviderCode: String?,
    onSuccess: (OrderPaymentStatus?, Exception?) -> Unit,
    onError: (OrderPaymentStatus?, Exception?) -> Unit,
) {
    try {
        val response = ApiCalls.startPayment(
            orderId = orderId,
            useCachedPaymentInfo = useCachedPaymentInfo,
            paymentProviderCode = paymentProviderCode
        )

        // A successful response with a null body falls through to the error branch with its 2xx
        // code.
        if (response.isSuccessful && response.body != null) {
            onSuccess(response.body, null)
        } else {
            val statusCode = response.response.code
            when (statusCode) {
                // A 429 calls neither callback; the queue state read from the error body updates
                // the shared waiting-room state instead.
                429 -> {
                    // The error body holds the queue state as JSON
                    response.errorBody?.string()?.let { body ->
                        val builder = JsonParserBuilder()
                        builder.add(DateAdapter())
                        builder.add(BigDecimalAdapter())
                        val queue = JsonParser(builder).adapter(VmpQueue::class.java).fromJson(body)
                        // A body that parses to null passes null to update.
                        ShopScope.api.waitingRoomState.update(queue?.cfWaitingRoom)
                    }
                }

                else -> {
                    val errorResponse = ErrorResponse(response.errorBody?.string(), statusCode)
                    Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                    LoggerHolder.logger.log(errorResponse.getFirstMessage())

                    onError(
                        null,
                        errorResponse.exceptionFromFirstErrorMessage
                    )
                }
            }
        }
    } catch (e: Exception) {
        // Exceptions thrown by onSuccess are caught here too, so onError can follow onSuccess.
        // onError then gets the exception from a default ErrorResponse.
        val errorMessage = "Error making API call: ${describe(e)}"
        LoggerHolder.logger.log(errorMessage)
        Analytics.logException(e)
        onError(
            null,
            ErrorResponse().exceptionFromFirstErrorMessage
        )
    }
}
