package app.emailverification

/**
 * States of the e-mail verification screen (EmailVerificationViewModel.uiState), as
 * EmailVerificationContent draws them: nothing extra while verifying, a progress overlay while a
 * request is being sent, and a snackbar with the message of an error or info state.
 */
sealed class EmailVerificationState

/** Nothing is running; the screen starts here. */
object VerifyingState : EmailVerificationState()

/** A request (new mail or account check) is running; the screen shows the progress overlay. */
object SendingState : EmailVerificationState()

/** Message shown through ShowErrorToast (the server's answer to a new verification mail). */
class ErrorState(val message: String) : EmailVerificationState()

/** Message shown through ShowInfoToast (why a request failed, or that the address is still unverified). */
class InfoState(val message: String) : EmailVerificationState()

// The same states under the names the Kotlin callers use.
typealias InitialState = VerifyingState
typealias LoginActionListener = SendingState
typealias AddressViewModel = ErrorState
typealias LoginBinding = InfoState
typealias EmailVerificationError = InfoState
