/*
 * Submits an order by guid, polls its payment status until the server marks it completed, and
 * reports one result through a callback. processOrder makes the first request and passes the
 * transaction id to checkPaymentAndOrderStatus, which relaunches itself for each poll with a
 * rising retry count. Every callback goes through once, so the caller hears at most one result and
 * none after cancel.
 */
package no.syvavex.checkout.netsPayment

import com.calvitro.mobile.lib.commerce.utils.ErrorUtils
import no.syvavex.model.OrderPaymentStatus
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.api2.API
import no.syvavex.util.tracking.VMPTracker
import timber.log.Timber

class CheckoutNetsModel : CheckoutNetsContract.ModelOps, CoroutineScope {
    /**
     * Coroutines start on the main thread, so every callback runs there; network calls switch to
     * IO. cancel stops them, polling included, and no callback runs after it.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()

    /**
     * Cancelling the Job is permanent, so later launches in this model never run and another order
     * needs a new model.
     */
    override fun cancel() = coroutineContext.cancel()

    override fun processOrder(guid: String, f: (OrderPaymentStatus?, Exception?) -> Unit){
        launch {
            // Shadows the parameter so every call below, including those handed to polling, passes
            // the single-use guard.
            val f = once(f)
            try {
                val response = withContext(Dispatchers.IO) {
                        API.processOrder(guid)
                }

                if (response.isSuccessful) {
                    // A null body also takes the else branch, so the caller may get a null status
                    // and a null exception.
                    if (response.body()?.cancelled == false) {
                        try {
                            delay(2000)
                            response.body()?.transactionId?.let {
                                // Polling starts two seconds later at retry count 1; without a
                                // transaction id a completed status is reported, else an error.
                                checkPaymentAndOrderStatus(it, 1, f)
                            } ?: if (response.body()?.completed == true) f(response.body(), null)
                            else f(null, ErrorUtils.getExceptionWithErrorMessage(null))
                        } catch (t: Throwable) {
                            VMPTracker.trackException(t)
                            val e = ErrorUtils.getExceptionWithErrorMessage(t.message)
                            f(null, e)
                        }
                    } else {
                        f(response.body(), null)
                    }
                } else {
                    Timber.e("Error Message :  ${response.errorBody()}")
                    // The exception carries the error body text as its message.
                    f(null, ErrorUtils.getExceptionWithErrorMessage(response.errorBody()?.string()))
                }
            } catch (t: Throwable) {
                VMPTracker.trackException(t)
                val e = ErrorUtils.getExceptionWithErrorMessage(t.message)
                f(null, e)
            }
        }
    }

    /**
     * Each call runs in its own coroutine and, while incomplete, schedules the next call, so
     * polling ends only on completion, a failed response, an exception or cancel; retryCount goes
     * 1, 2, 3 per request.
     */
    private fun checkPaymentAndOrderStatus(
        transactionId: String,
        retryCount: Int,
        f: (OrderPaymentStatus?, Exception?) -> Unit
    ) {
        launch {
            val f = once(f)
            try {
                val response = withContext(Dispatchers.IO) {
                    API.checkPaymentAndOrderStatus(transactionId, retryCount)
                }
                if (response.isSuccessful) {
                    if(response.body()?.completed == true) {
                        f(response.body(), null)
                    } else {
                        // Poll again after the server's suggested wait, or two seconds by default
                        val delayTime = if(response.body()?.retrySeconds != null) {
                            // For example, retrySeconds 3 waits 3000 ms.
                            TimeUnit.SECONDS.toMillis(response.body()?.retrySeconds!!.toLong())
                        } else 2000
                        delay(delayTime)
                        checkPaymentAndOrderStatus(transactionId, retryCount + 1, f)
                    }
                } else {
                    Timber.e("Error Message :  ${response.errorBody()}")
                    f(null, ErrorUtils.getExceptionWithErrorMessage(response.errorBody()?.string()))
                }
            } catch (t: Throwable) {
                VMPTracker.trackException(t)
                // Unlike processOrder, the thrown message is not passed on here.
                val e = ErrorUtils.getExceptionWithErrorMessage(null)
                f(null, e)
            }
        }
    }

    /**
     * Returns a wrapper that runs f at most once and only while the model scope is active; each
     * wrapper keeps its own flag.
     */
    private fun once(f: (OrderPaymentStatus?, Exception?) -> Unit): (OrderPaymentStatus?, Exception?) -> Unit {
        var called = false
        return { status, e ->
            if (!called && isActive) {
                called = true
                f(status, e)
            }
        }
    }
}
