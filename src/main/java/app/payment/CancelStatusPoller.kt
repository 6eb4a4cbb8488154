/*
 * Runs one round of checking whether an order's payment has been cancelled, and picks the next
 * step from the HTTP response. The status request runs on the IO dispatcher. A successful body
 * with the cancelled flag goes to callback; otherwise, after a two-second pause,
 * OrderScope.launchOrder is asked to run another round for orderId. A 429 only updates the shared
 * waiting-room state, while other failures are logged and then either relaunched with retryRef or
 * reported through fallbackCallback. CancelStatusPoller wraps one such round as a suspend lambda
 * over its stored arguments.
 */
package app.payment

import app.analytics.Analytics
import app.api2.FetchPaymentStatus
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

suspend fun CoroutineScope.pollCancelStatus(
    orderRef: String,
    orderId: String,
    coroutines: OrderScope,
    callback: TwoArgFunction,
    retryRef: String,
    fallbackCallback: TwoArgFunction,
) {
    try {
        // The network call leaves the caller's dispatcher here, and any exception it throws lands
        // in the catch block below.
        val result = withContext(Dispatchers.IO) {
            FetchPaymentStatus(
                paymentParams = mapOf("guid" to orderRef),
            )()
        }
        // A successful code with a null body is not handled here. For example, a 200 with no body
        // is not 429, so it reaches the last else, where 200 is not 504, and ends in
        // fallbackCallback.
        if (result.isSuccessful && result.body() != null) {
            val orderPaymentStatus = result.body() as OrderPaymentStatus
            LoggerHolder.logger.debug("Poll cancel")
            if (orderPaymentStatus.cancelled) {
                LoggerHolder.logger.debug("Cancelled: ${orderPaymentStatus.cancelled}")
                callback(orderPaymentStatus, null)
            } else {
                LoggerHolder.logger.debug()
                // A fixed two-second pause between rounds keeps a pending cancellation from being
                // polled in a tight loop.
                delay(2000L)
                // The retry count passed is always 1 here; the payment poller increments it
                // instead.
                coroutines.launchOrder(orderId, 1, callback)
            }
        } else if (result.code() == 429) {
            // Too many requests: the error body describes the waiting room to show.
            result.errorBody()?.string()?.let { body ->
                val waitingRoom = ShopScope.getApi().waitingRoomState
                // A new Moshi instance is built for each 429. The date and BigDecimal adapters are
                // added before the reflective Kotlin factory, so they take precedence for those
                // types.
                val queue = Moshi.Builder()
                    .add(DateAdapter())
                    .add(BigDecimalAdapter())
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(VmpQueue::class.java)
                    .fromJson(body)
                // A body that parses to null sets the waiting room to null. No callback runs on
                // this path, so the caller hears nothing more from this round.
                waitingRoom.value = queue?.cfWaitingRoom
            }
        } else {
            val errorResponse = ErrorResponse(result.errorBody()?.string(), result.code())
            Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
            LoggerHolder.logger.error(errorResponse.getFirstMessage())
            // A 504 is treated as retryable: a new round is launched with retryRef and the
            // fallback callback, instead of reporting a failure.
            if (errorResponse.code == 504) {
                LoggerHolder.logger.debug()
                coroutines.launchOrder(retryRef, 1, fallbackCallback)
            } else {
                fallbackCallback(null, errorResponse.exceptionFromFirstErrorMessage)
            }
        }
    } catch (e: Exception) {
        LoggerHolder.logger.error("Error making API call: ${e.stackTraceToString()}")
        Analytics.logException(e)
        // This error response is built with no body or code, so whether the 504 retry below is
        // taken depends on ErrorResponse's defaults.
        val errorResponse = ErrorResponse()
        if (errorResponse.code == 504) {
            LoggerHolder.logger.debug()
            coroutines.launchOrder(retryRef, 1, fallbackCallback)
        } else {
            fallbackCallback(null, errorResponse.exceptionFromFirstErrorMessage)
        }
    }
}

/**
 * The coroutine body that CartCheckoutLambda launches: one [pollCancelStatus] round for the order,
 * run in the scope that launched it.
 */
class CancelStatusPoller(
    completion: Continuation<*>?,
    private val orderRef: String,
    private val scope: CoroutineScope,
    private val coroutines: OrderScope,
    private val orderId: String,
    private val callback: TwoArgFunction,
    private val retryRef: String,
    private val fallbackCallback: TwoArgFunction,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The launched scope is ignored; the round runs as an extension on the stored scope.
     */
    override suspend fun invoke(launched: CoroutineScope) {
        scope.pollCancelStatus(orderRef, orderId, coroutines, callback, retryRef, fallbackCallback)
    }
}
