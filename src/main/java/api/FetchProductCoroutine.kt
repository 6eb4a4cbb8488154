package api

import app.api2.TownRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.Town
import retrofit2.HttpException

/**
 * Looks up the town of a zip code. onSuccess gets the town the server answers with; onError gets
 * no town and the failure.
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
                onError(null, HttpException(response))
            }
        } catch (e: Exception) {
            onError(null, e)
        }
    }
}
