/*
 * Asks the server to resend the verification mail and returns the raw Retrofit response once it
 * arrives.
 */
package app.api2

import app.api2.ApiCalls.apiClient
import retrofit2.Response
import retrofit2.awaitResponse
import no.syvavex.model.ResendVerificationMail

suspend fun ApiCalls.resendVerificationMailCall(): Response<ResendVerificationMail> {
    val api = apiClient
    val call = api.resendVerificationEmail()
    return call.awaitResponse()
}
