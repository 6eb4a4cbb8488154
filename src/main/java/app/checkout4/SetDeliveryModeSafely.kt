package app.checkout4

import app.analytics.Analytics
import sg.LoggerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.query.QueryDeliveryMode

internal suspend fun CartViewModel.setDeliveryModeSafely(
    deferredList: List<Deferred<Unit?>>,
    fn: (() -> Unit)?,
    mode: QueryDeliveryMode
) {
    try {
        listenerRef.get()?.setLoading(false)
        withContext(Dispatchers.IO) {
            setDeliveryMode(mode)
        }
        fn?.invoke() ?: LoggerHolder.logger.warn()
        listenerRef.get()?.setLoading(false)
    } catch (throwable: Throwable) {
        Analytics.report(throwable)
        listenerRef.get()?.showError(throwable)
        listenerRef.get()?.setLoading(false)
    }
}
