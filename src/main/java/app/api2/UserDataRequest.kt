/*
 * Submits one key/value pair through submitUserData and maps the outcome to callbacks. The call
 * runs on Dispatchers.IO. Any success status runs successCallback. A 429 reply is decoded as a
 * VmpQueue, and its cfWaitingRoom goes into the shared waitingRoomState. Other statuses become a
 * logged ErrorResponse passed to errorCallback.
 */
package app.api2

import timber.log.Timber
import app.analytics.Analytics
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import retrofit2.Response

suspend fun userDataRequest(
    successCallback: () -> Unit,
    errorCallback: (ErrorResponse) -> Unit,
    key: String,
    value: String,
) {
    try {
        val apiClient = ApiCalls.apiClient
        val response: Response<Void?> = withContext(Dispatchers.IO) {
            submitUserData(key, value)
        }

        if (response.isSuccessful) {
            successCallback()
            return
        }

        val statusCode = response.raw().code

        // Callers get no callback on 429. The waiting-room state is the only signal, and it
        // becomes null if the body or cfWaitingRoom is missing.
        if (statusCode == 429) {
            response.errorBody()?.let { errBody ->
                val errorBodyString = errBody.string()
                errorBodyString?.let { body ->
                    val state = ShopScope.getApi().waitingRoomState
                    val moshi = Moshi.Builder().apply {
                        add(DateAdapter())
                        add(BigDecimalAdapter())
                        add(KotlinJsonAdapterFactory())
                    }.build()
                    val queue = moshi.adapter(VmpQueue::class.java).fromJson(body)

                    state.value = queue?.cfWaitingRoom
                }
            }
        } else {
            // Non-429 failures such as 500 are logged both to analytics and to Timber before the
            // caller is told.
            val errorResponse = ErrorResponse(
                response.errorBody()?.string(),
                statusCode
            )

            Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
            Timber.d(errorResponse.getFirstMessage())
            errorCallback(errorResponse)
        }
    } catch (e: Exception) {
        Timber.d(e.toString())
        Analytics.logException(e)
        // Any thrown exception, including a JSON parse failure on the 429 path, is reported with
        // an empty ErrorResponse.
        errorCallback(ErrorResponse())
    }
}
