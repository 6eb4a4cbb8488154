/*
 * Sends a consent update under a fixed consent key with the given version and accepted flag. The
 * response has no body type.
 */
package app.api2

import app.api2.ApiCalls.apiClient
import retrofit2.Response
import retrofit2.awaitResponse

internal class RegisterConsent(
    private val consentVersion: Int,
    private val consentAccepted: Boolean
) {
    suspend operator fun invoke(): Response<Void> =
        apiClient.updateConsent(
            "CONSENT_REGISTRATION_VMP",
            consentVersion,
            consentAccepted
        ).awaitResponse()
}
