/*
 * Starts payment for an order via ApiCalls.startPayment and reports the outcome through two
 * callbacks. A successful response with a body goes to onSuccess. A 429 is parsed as queue state
 * and stored in the shop API's waitingRoomState, and neither callback is called. Other failures
 * and thrown exceptions are logged, sent to analytics and passed to onError with a null status.
 * The class wraps the function as a coroutine body that forwards its stored arguments.
 */
package app.network

import app.analytics.Analytics
import app.api2.ApiCalls
import app.api2.ShopScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import sg.LoggerHolder
import app.ui.compose2.ExceptionMessages.describe
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import no.syvavex.model.ErrorResponse
import no.syvavex.model.OrderPaymentStatus
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

suspend fun PaymentStatusFetcher(
    orderId: String?,
    useCachedPaymentInfo: Boolean,
    paymentProviderCode: String?,
    onSuccess: (OrderPaymentStatus?, Exception?) -> Unit,
    onError: (OrderPaymentStatus?, Exception?) -> Unit,
) {
    try {
        val response = ApiCalls.startPayment(
            orderId,
            useCachedPaymentInfo,
            paymentProviderCode
        )

        if (response.isSuccessful && response.body() != null) {
            onSuccess(response.body(), null)
        } else {
            val statusCode = response.code()
            when (statusCode) {
                // If the error body is null, nothing is stored and the call ends silently.
                429 -> {
                    // The error body holds the queue state as JSON
                    response.errorBody()?.string()?.let { body ->
                        val builder = Moshi.Builder()
                        builder.add(DateAdapter())
                        builder.add(BigDecimalAdapter())
                        // Moshi gives earlier-added adapters precedence, so the date and
                        // BigDecimal adapters win over this reflective fallback.
                        builder.add(KotlinJsonAdapterFactory())
                        val queue = builder.build().adapter(VmpQueue::class.java).fromJson(body)
                        // A JSON null body yields null here, which clears the waiting-room state.
                        ShopScope.getApi().waitingRoomState.value = queue?.cfWaitingRoom
                    }
                }

                else -> {
                    val errorResponse = ErrorResponse(response.errorBody()?.string(), statusCode)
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
        // Also reached when a malformed 429 body makes fromJson throw, so that case ends in
        // onError.
        val errorMessage = "Error making API call: ${describe(e)}"
        LoggerHolder.logger.log(errorMessage)
        Analytics.logException(e)
        // A default ErrorResponse is used, so the exception's own details reach only the log and
        // analytics.
        onError(
            null,
            ErrorResponse().exceptionFromFirstErrorMessage
        )
    }
}

/**
 * The coroutine body RefreshCoroutine launches on ShopScope: one payment start
 * ([PaymentStatusFetcher] above) whose outcome goes to the two callbacks.
 */
class PaymentStatusFetcher(
    completion: Continuation<*>?,
    private val orderId: String?,
    private val useCachedPaymentInfo: Boolean,
    private val paymentProviderCode: String?,
    private val onSuccess: Function2<Any?, Any?, Any?>,
    private val onError: Function2<Any?, Any?, Any?>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused; the call runs in whatever context launched this body.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        PaymentStatusFetcher(orderId, useCachedPaymentInfo, paymentProviderCode,
            { status, error -> onSuccess(status, error) }, { status, error -> onError(status, error) })
    }
}
