package ui

import android.view.View
import no.syvavex.util.ScreenUtils

/**
 * ScreenUtils.show as an extension: makes the view visible.
 */
fun View.showView() = ScreenUtils.show(this)

/**
 * ScreenUtils.hide as an extension: hides the view and frees its space (GONE).
 */
fun View.hideView() = ScreenUtils.hide(this)
