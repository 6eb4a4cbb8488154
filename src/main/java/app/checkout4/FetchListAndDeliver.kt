/*
 * Loads the delivery modes on the IO dispatcher and hands them to a callback, showing the
 * listener's loading state while the request runs; CartRefreshTask wraps this as a coroutine body.
 * A failure is logged to Analytics and passed to handleError together with the given views.
 */
package app.checkout4

import app.analytics.Analytics
import sg.LoggerHolder
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CartViewModel.fetchListAndDeliver(
    deferred: List<View?>?,
    fn: ((List<Any?>) -> Any?)?
) {
    try {
        listenerRef.get()?.setLoading(true)
        withContext(Dispatchers.IO) {
            awaitCallbackPair()
        }.also {
            // fn is skipped when listenerRef no longer holds a listener by the time the list
            // arrives.
            if (listenerRef.get() != null) {
                // Because this is an elvis, the log message also appears when fn runs but returns
                // null, not only when fn is null.
                fn?.invoke(it) ?: LoggerHolder.logger.log("No block did run")
            }
        }
        listenerRef.get()?.setLoading(false)
    } catch (throwable: Throwable) {
        Analytics.logException(throwable)
        handleError(throwable, deferred)
    }
}

/**
 * The coroutine body the delivery step launches on its CartViewModel to list the cart's delivery
 * modes: [fetchListAndDeliver], the list going to [fn].
 */
class CartRefreshTask(
    private val viewModel: CartViewModel,
    private val deferred: List<View?>?,
    private val fn: ((List<Any?>) -> Any?)?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchListAndDeliver(deferred, fn)
    }
}
