/*
 * Resolves a color resource to an int, through ContextCompat on API 23 and newer and through
 * Resources.getColor before that.
 */
package no.syvavex.util

import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat

object AndroidSDKHelper {
    val HAS_GETCOLOR_METHOD = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    fun getColorById(context: Context, resID: Int): Int {
        return if (HAS_GETCOLOR_METHOD)
            ContextCompat.getColor(context,resID)
        else
            context.resources.getColor(resID)
    }

}
