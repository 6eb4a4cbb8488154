package app.analytics

import no.syvavex.util.tracking.VMPTracker

/**
 * The newer code's name for the app's tracking: hands on to VMPTracker.
 */
object Analytics {

    @JvmStatic
    fun logException(e: Throwable) = VMPTracker.trackException(e)
}
