package app.checkout4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.analytics.Analytics
import sg.LoggerHolder

internal suspend fun CartViewModel.safeBlockRunner(
    deferredList: List<Deferred<Unit?>>,
    block: (() -> Unit)?
) {
    try {
        listenerRef.get()?.setLoading(true)
        // The refresh runs on the IO dispatcher, and block runs only after it returns without
        // throwing.
        withContext(Dispatchers.IO) {
            refreshSession()
        }
        block?.invoke() ?: LoggerHolder.logger.log()
        listenerRef.get()?.setLoading(false)
    } catch (throwable: Throwable) {
        Analytics.report(throwable)
        handleError(throwable, deferredList)
    }
}
