/*
 * Refreshes the session on the IO dispatcher while the listener shows loading, then runs the given
 * block in the calling context; SafeBlockRunner packages this as a coroutine body for a
 * CartViewModel. Any failure goes to Analytics and to handleError along with deferredList.
 */
package app.checkout4

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.analytics.Analytics
import sg.LoggerHolder

internal suspend fun CartViewModel.safeBlockRunner(
    deferredList: List<View?>?,
    block: (() -> Any?)?
) {
    try {
        listenerRef.get()?.setLoading(true)
        withContext(Dispatchers.IO) {
            refreshSession()
        }
        // This runs only after refreshSession resumes; the logger fires when block is null or when
        // it yields null.
        block?.invoke() ?: LoggerHolder.logger.log()
        listenerRef.get()?.setLoading(false)
    } catch (throwable: Throwable) {
        Analytics.logException(throwable)
        handleError(throwable, deferredList)
    }
}

/**
 * The coroutine body that removes the greeting card through the CartViewModel (the delivery
 * step's remove confirmation): [safeBlockRunner], then [block].
 */
class SafeBlockRunner(
    private val viewModel: CartViewModel,
    private val deferredList: List<View?>?,
    private val block: (() -> Any?)?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.safeBlockRunner(deferredList, block)
    }
}
