/*
 * Lists the states the email verification screen can show: idle, loading, a sent confirmation or
 * an error with text.
 */
package no.syvavex.emailVerification

sealed class EmailVerificationState {
    object Initial : EmailVerificationState()
    object Loading : EmailVerificationState()
    class EmailVerificationSent(val message: String) : EmailVerificationState()
    class Error(val message: String) : EmailVerificationState()
}
