package no.syvavex.util

import android.app.Activity

/**
 * Checks on an activity before a screen uses it.
 */
object ActivityUtils {

    /**
     * True when there is no activity, or it is finishing or already destroyed, so no dialog or
     * fragment should be shown on it.
     */
    @JvmStatic
    fun isActivityGone(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed
}
