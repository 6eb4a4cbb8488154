/*
 * Shows the message of a LoginBinding state in a short snackbar with no action; any other state
 * fails the cast.
 */
package app.emailverification

import app.verification.ScaffoldController
import app.verification.SnackbarLength

suspend fun ShowInfoToast(preferences: ScaffoldController, request: EmailVerificationState) {
    preferences.snackbarHostState.showSnackbar(
        (request as LoginBinding).message,
        null,
        SnackbarLength.Short
    )
}
