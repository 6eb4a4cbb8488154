/*
 * Reads display size from the window service's default display and converts dp to pixels using the
 * resource density.
 */
package no.syvavex.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object Screen {

    fun width(ctx: Context) = displayMetrics(ctx).widthPixels

    fun height(ctx: Context) = displayMetrics(ctx).heightPixels

    fun dpToPx(ctx: Context, dp: Int): Int {
        val density: Float = ctx.resources?.displayMetrics?.density ?: 0.0f
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5. Missing resources give density 0 and a result of 0.
        return (dp * density + 0.5).toInt()
    }

    fun displayMetrics(ctx: Context): DisplayMetrics {
        val wm = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()

        // Returns from inside apply once the metrics are filled, so only a null default display
        // reaches the throw.
        wm.defaultDisplay?.apply {
            getMetrics(displayMetrics)
            return displayMetrics
        }
        throw IllegalArgumentException("Default display must not be null!")
    }

}
