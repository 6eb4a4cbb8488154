package app.ui.product

import android.view.View

/**
 * View visibility helpers for Kotlin callers, as ShopComposablesKt's show/hide do for Java: hide
 * makes the view GONE (it gives up its layout space), show makes it VISIBLE.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
