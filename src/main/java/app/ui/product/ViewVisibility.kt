package app.ui.product

import android.view.View
import no.syvavex.util.ScreenUtils

/**
 * ScreenUtils.hide and show as extensions under the names Kotlin callers import from here: hide
 * makes the view GONE (it gives up its layout space), show makes it VISIBLE.
 */
fun View.hide() = ScreenUtils.hide(this)

fun View.show() = ScreenUtils.show(this)
