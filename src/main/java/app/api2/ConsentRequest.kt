/*
 * Fetches the consent entry for a fixed registration key and returns the response unchecked.
 */
package app.api2

import no.syvavex.model.ConsentModel
import retrofit2.Response
import retrofit2.awaitResponse

suspend fun consentRequest(): Response<ConsentModel> {
    val call = ApiCalls.apiClient.getConsent( "CONSENT_REGISTRATION_VMP")
    return call.awaitResponse()
}
