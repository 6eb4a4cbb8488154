/*
 * Runs one round of polling an order's payment status until it reports completed, and the server
 * can set the pause between rounds. Each round fetches the status on the IO dispatcher. A
 * completed status goes to callback; otherwise the round waits retrySeconds, or two seconds, and
 * asks OrderScope.launchOrder to start the next round with currentRetry + 1. A 429 only refreshes
 * the shared waiting-room state, and every other failure, thrown exceptions included, ends in
 * fallbackCallback with no retry. PaymentStatusPoller packages a round as a suspend lambda.
 */
package app.payment

import app.analytics.Analytics
import app.api2.orderPaymentStatusCall
import app.api2.ShopScope
import app.functions.TwoArgFunction
import sg.LoggerHolder
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import no.syvavex.model.ErrorResponse
import no.syvavex.model.OrderPaymentStatus
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

suspend fun CoroutineScope.pollPaymentStatus(
    orderRef: String,
    id: String,
    coroutines: OrderScope,
    callback: TwoArgFunction,
    maxRetries: Int,
    currentRetry: Int,
    fallbackCallback: TwoArgFunction,
) {
    try {
        val result = withContext(Dispatchers.IO) {
            // maxRetries is passed on to the request; this function never compares currentRetry
            // against it.
            orderPaymentStatusCall(orderRef, maxRetries)
        }
        // As in the cancel poller, a 2xx response with a null body reaches the last else and goes
        // to fallbackCallback.
        if (result.isSuccessful && result.body() != null) {
            val orderPaymentStatus = result.body() as OrderPaymentStatus
            if (orderPaymentStatus.completed) {
                callback(orderPaymentStatus, null)
            } else {
                // The wait comes from the server: a retrySeconds of 5 gives 5000 ms, and a null
                // retrySeconds gives 2000 ms.
                val delayMillis = orderPaymentStatus.retrySeconds?.toLong()
                    ?.times(1000) ?: 2000L
                delay(delayMillis)
                // A round started with currentRetry 0 that sees two incomplete statuses launches
                // rounds numbered 1 and then 2.
                coroutines.launchOrder(id, currentRetry + 1, callback)
            }
        } else if (result.code() == 429) {
            // Too many requests: the error body describes the waiting room to show.
            result.errorBody()?.string()?.let { body ->
                val waitingRoom = ShopScope.getApi().waitingRoomState
                // The date and BigDecimal adapters take precedence over the reflective factory
                // because they are added first.
                val queue = Moshi.Builder()
                    .add(DateAdapter())
                    .add(BigDecimalAdapter())
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(VmpQueue::class.java)
                    .fromJson(body)
                // No callback runs after a 429, so the flow continues only through the
                // waiting-room state.
                waitingRoom.value = queue?.cfWaitingRoom
            }
        } else {
            val errorResponse = ErrorResponse(result.errorBody()?.string(), result.code())
            Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
            LoggerHolder.logger.error(errorResponse.getFirstMessage())
            // No status code here triggers a retry, so every non-429 error is final.
            fallbackCallback(null, errorResponse.exceptionFromFirstErrorMessage)
        }
    } catch (e: Exception) {
        LoggerHolder.logger.error("Error making API call: ${e.stackTraceToString()}")
        Analytics.logException(e)
        val errorResponse = ErrorResponse()
        // A thrown exception, whether from the call or from parsing, always ends in the fallback
        // with a default error response.
        fallbackCallback(null, errorResponse.exceptionFromFirstErrorMessage)
    }
}

/**
 * The coroutine body that OrderSubmitLambda launches: one [pollPaymentStatus] round for the order,
 * run in the scope that launched it.
 */
class PaymentStatusPoller(
    completion: Continuation<*>?,
    private val orderRef: String,
    private val maxRetries: Int,
    private val callback: TwoArgFunction,
    private val scope: CoroutineScope,
    private val coroutines: OrderScope,
    private val id: String,
    private val currentRetry: Int,
    private val fallbackCallback: TwoArgFunction,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(launched: CoroutineScope) {
        // The launched scope argument is ignored; the round runs on the stored scope with the
        // stored retry count.
        scope.pollPaymentStatus(orderRef, id, coroutines, callback, maxRetries, currentRetry, fallbackCallback)
    }
}
