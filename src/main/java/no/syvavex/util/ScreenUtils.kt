package no.syvavex.util

import android.view.View

/**
 * Hides a view but keeps its space in the layout.
 */
fun hollowMan(view: View?) {
    view?.visibility = View.INVISIBLE
}

/**
 * Shows and hides views; a null view is left alone.
 */
object ScreenUtils {

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun hollowMan(view: View?) = no.syvavex.util.hollowMan(view)
}

/**
 * Shows a view; a null view is left alone.
 */
fun show(view: View?) = ScreenUtils.show(view)
