/*
 * Creates a wish list for the given cart id and reports the outcome through callbacks. The request
 * runs on Dispatchers.IO. A successful response with a body goes to successCallback. A 429 reply
 * updates the shared waitingRoomState from the parsed queue. Every other outcome goes to
 * errorCallback.
 */
package app.api2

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
import retrofit2.awaitResponse
import timber.log.Timber

suspend fun waitingRoomRequest(
    cartId: String,
    successCallback: (Any) -> Unit,
    errorCallback: (ErrorResponse) -> Unit,
) {
    try {
        val response: Response<*> = withContext(Dispatchers.IO) {
            ApiCalls.apiClient.createWishList(cartId).awaitResponse()
        }

        // Success needs both a 2xx status and a non-null body. For example, a 204 with no body
        // falls through to the status check and reaches errorCallback with ErrorResponse(null,
        // 204), because Retrofit gives a null errorBody for successful codes.
        if (response.isSuccessful) {
            response.body()?.let { body ->
                successCallback(body)
                return
            }
        }

        val statusCode = response.raw().code

        // As with the other requests, 429 leads to no callback. Only waitingRoomState changes, and
        // it is set to null when the body cannot supply a queue.
        if (statusCode == 429) {
            response.errorBody()?.let { errBody ->
                val errorBodyString = errBody.string()
                errorBodyString?.let { body ->
                    val moshi = Moshi.Builder().apply {
                        add(DateAdapter())
                        add(BigDecimalAdapter())
                        add(KotlinJsonAdapterFactory())
                    }.build()
                    val queue = moshi.adapter(VmpQueue::class.java).fromJson(body)

                    ShopScope.getApi().waitingRoomState.value = queue?.cfWaitingRoom
                }
            }
        } else {
            // This ErrorResponse may hold a null message when the status was a bodiless success,
            // as in the 204 case above.
            val errorResponse = ErrorResponse(
                response.errorBody()?.string(),
                statusCode
            )

            Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
            Timber.d(errorResponse.getFirstMessage())
            errorCallback(errorResponse)
        }
    } catch (e: Exception) {
        Timber.d("Error making API call: ${e.toString()}")
        Analytics.logException(e)
        // Failures thrown anywhere above, including in successCallback itself, are reported as an
        // empty ErrorResponse.
        errorCallback(ErrorResponse())
    }
}
