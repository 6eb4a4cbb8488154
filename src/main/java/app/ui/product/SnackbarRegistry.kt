package app.ui.product

import com.google.android.material.snackbar.Snackbar

/**
 * Holds the snackbar last shown with a retry action after a failed terminal payment
 * (DispatchLambda kind 13).
 */
object SnackbarRegistry {
    @JvmField
    var activeSnackbar: Snackbar? = null
}
