/*
 * Sets the pickup point on the IO dispatcher and then runs fn; any failure is sent to Analytics
 * and to handleError with no views.
 */
package app.checkout4

import app.analytics.Analytics
import sg.LoggerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.data.store.PointOfService

internal suspend fun CartViewModel.runActionWithStore(fn: (() -> Any?)?, point: PointOfService) {
    try {
        withContext(Dispatchers.IO) {
            pointOfServiceUpdate(point)
        }
        // The logger fires when fn is null or when fn returns null.
        fn?.invoke() ?: LoggerHolder.logger.log()
    } catch (throwable: Throwable) {
        Analytics.logException(throwable)
        handleError(throwable, null)
    }
}
