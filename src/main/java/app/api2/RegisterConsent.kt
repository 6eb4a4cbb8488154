package app.api2

import retrofit2.Response
import retrofit2.await

internal class RegisterConsent(
    private val consentVersion: Int,
    private val consentAccepted: Boolean
) {
    /**
     * Records whether the given consent version was accepted, under one fixed consent name.
     */
    suspend operator fun invoke(): Response<Void> =
        apiClient.updateConsent(
            name = "CONSENT_REGISTRATION_VMP",
            version = consentVersion,
            accepted = consentAccepted
        ).await()
}
