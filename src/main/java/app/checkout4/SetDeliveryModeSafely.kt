/*
 * Sets the delivery mode on the IO dispatcher while the listener shows loading, then runs fn;
 * SetDeliveryModeTask wraps this as the coroutine body for a CartViewModel.
 */
package app.checkout4

import app.analytics.Analytics
import sg.LoggerHolder
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.query.QueryDeliveryMode

internal suspend fun CartViewModel.setDeliveryModeSafely(
    deferredList: List<View?>?,
    fn: (() -> Any?)?,
    mode: QueryDeliveryMode
) {
    try {
        listenerRef.get()?.setLoading(true)
        withContext(Dispatchers.IO) {
            setDeliveryMode(mode)
        }
        // This warns rather than logs when fn is null or when it returns null.
        fn?.invoke() ?: LoggerHolder.logger.warn()
        listenerRef.get()?.setLoading(false)
    } catch (throwable: Throwable) {
        // Unlike the sibling runners, a failure goes to the listener's showError and loading is
        // cleared here, not through handleError.
        Analytics.logException(throwable)
        listenerRef.get()?.showError(throwable)
        listenerRef.get()?.setLoading(false)
    }
}

/**
 * The coroutine body the delivery step launches on its CartViewModel when a delivery mode is
 * picked: [setDeliveryModeSafely], then [fn].
 */
class SetDeliveryModeTask(
    private val viewModel: CartViewModel,
    private val deferredList: List<View?>?,
    private val fn: (() -> Any?)?,
    private val mode: QueryDeliveryMode,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setDeliveryModeSafely(deferredList, fn, mode)
    }
}
