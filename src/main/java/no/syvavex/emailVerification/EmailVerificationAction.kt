/*
 * Names the three things a user can ask the email verification screen to do.
 */
package no.syvavex.emailVerification

sealed class EmailVerificationAction {
    object ResendVerificationEmail : EmailVerificationAction()
    object CheckRequiresVerification : EmailVerificationAction()
    object Logout : EmailVerificationAction()
}
