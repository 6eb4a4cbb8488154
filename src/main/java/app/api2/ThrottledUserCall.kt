/*
 * Sends the current user's payment details and reports the outcome through callbacks, following
 * the same three-way split as the other throttled calls. The request runs on the IO dispatcher and
 * is awaited as a Retrofit response. Any 2xx status calls onSuccess without reading a body. A 429
 * status parses the error body into a VmpQueue and writes its waiting-room value to the shared
 * waitingRoomState, with no callback. Every other status, and any thrown exception, is logged and
 * sent to onError.
 */
package app.api2

import retrofit2.awaitResponse
import app.analytics.Analytics
import timber.log.Timber
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.query.UserId
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

suspend fun throttledUserCall(
    onSuccess: () -> Unit,
    onError: (ErrorResponse) -> Unit,
    username: String,
    password: String?,
    shouldTransfer: Boolean
) {
    try {
        val response = withContext(Dispatchers.IO) {
            // The user is always UserId.CURRENT.value; a null password is passed through as is,
            // and shouldTransfer is forwarded unchanged.
            ApiCalls.apiClient.setCartPaymentDetails(UserId.CURRENT.value, username, password, shouldTransfer).awaitResponse()
        }
        if (response.isSuccessful) {
            onSuccess()
        } else {
            when (response.code()) {
                // Too many requests: the error body describes the waiting room
                429 -> {
                    // When the 429 error body is null, nothing is updated and no callback runs.
                    response.errorBody()?.string()?.let { jsonString ->
                        val queue = Moshi.Builder()
                            .add(DateAdapter())
                            .add(BigDecimalAdapter())
                            .add(KotlinJsonAdapterFactory())
                            .build()
                            .adapter(VmpQueue::class.java)
                            .fromJson(jsonString)
                        // If parsing yields null, the waiting-room state is set to null.
                        ShopScope.getApi().waitingRoomState.value = queue?.cfWaitingRoom
                    }
                }

                else -> {
                    val errorResponse = ErrorResponse(response.errorBody()?.string(), response.code())
                    Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                    Timber.d(errorResponse.getFirstMessage())
                    onError(errorResponse)
                }
            }
        }

    } catch (e: Exception) {
        Timber.d(e.toString())
        Analytics.logException(e)
        // This catch also wraps exceptions from the callbacks themselves, so onError can run after
        // onSuccess has already run.
        onError(ErrorResponse())
    }
}
