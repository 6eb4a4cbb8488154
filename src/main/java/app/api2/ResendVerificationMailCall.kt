package app.api2

import app.network.ApiResult
import no.syvavex.model.ResendVerificationMail

/**
 * There is no try/catch, so request failures propagate to the caller uncaught.
 */
suspend fun ApiCalls.resendVerificationMailCall(): ApiResult<ResendVerificationMail> {
    val api = getApiClient()
    val call = api.resendVerificationEmail()
    return call.await()
}
