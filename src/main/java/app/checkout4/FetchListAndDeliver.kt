package app.checkout4

import app.analytics.Analytics
import sg.LoggerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CartViewModel.fetchListAndDeliver(
    deferred: List<Deferred<Unit?>>,
    fn: ((List<Any?>) -> Unit)?
) {
    try {
        listenerRef.get()?.setLoading(true)
        withContext(Dispatchers.IO) {
            awaitCallbackPair()
        }.also {
            // The result goes to fn only while a listener is still attached; otherwise it is
            // dropped without logging.
            if (listenerRef.get() != null) {
                fn?.invoke(it) ?: LoggerHolder.logger.log("No block did run")
            }
        }
        listenerRef.get()?.setLoading(false)
    } catch (throwable: Throwable) {
        Analytics.report(throwable)
        handleError(throwable, deferred)
    }
}
