/*
 * Shows the message of an AddressViewModel state in a short snackbar with no action; any other
 * state fails the cast.
 */
package app.emailverification

import app.verification.ScaffoldController
import app.verification.SnackbarLength

suspend fun ShowErrorToast(preferences: ScaffoldController, request: EmailVerificationState) {
    preferences.snackbarHostState.showSnackbar(
        (request as AddressViewModel).message,
        null,
        SnackbarLength.Short
    )
}
