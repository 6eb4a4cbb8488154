package api

import app.api2.TownRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.Town
import no.syvavex.model.ErrorResponse

/**
 * Looks up the town of a zip code. onSuccess gets the town the server answers with; onError gets
 * no town and the failure, with the server's first error message (e.g. an unknown zip code).
 */
class FetchProductCoroutine(
    private val zipCode: String,
    private val onSuccess: (Town?, Throwable?) -> Unit,
    private val onError: (Town?, Throwable?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = withContext(Dispatchers.IO) { TownRequest(zipCode) }
            if (response.isSuccessful) {
                onSuccess(response.body(), null)
            } else {
                onError(null, ErrorResponse(response.errorBody()?.string(), response.code()).throwableFromFirstErrorMessage)
            }
        } catch (e: Exception) {
            onError(null, e)
        }
    }
}
