/*
 * Runs one address request on the IO dispatcher and ends in one of three ways. A 2xx response with
 * a body goes to onSuccess. An HTTP 429 updates the shared waiting-room state in ShopScope's API
 * and calls neither callback. Any other response is turned into an ErrorResponse, logged to Timber
 * and Analytics, and passed to onError.
 */
package app.api2

import app.analytics.Analytics
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.data.user.Address
import no.syvavex.model.query.QueryAddress
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

suspend fun addressCall(
    onSuccess: (Address) -> Unit,
    onError: (ErrorResponse) -> Unit,
    addressList: QueryAddress?
) {
    try {
        val result = withContext(Dispatchers.IO) { getAddressCall(addressList) }
        val httpResponse = result.raw()
        if (result.isSuccessful) {
            // A 2xx response with a null body is not counted as success. It falls through, and
            // because its code is not 429 it reaches the error path below with no error body.
            result.body()?.let { stores ->
                onSuccess(stores)
                return
            }
        }
        // Too many requests: the error body describes the waiting room
        if (httpResponse.code == 429) {
            // With no error body the state is left as it was. A body that parses to null sets the
            // state to null.
            result.errorBody()?.let { errorBody ->
                errorBody.string()?.let { json ->
                    val waitingRoom = ShopScope.getApi().waitingRoomState
                    val moshi = Moshi.Builder()
                        .add(DateAdapter())
                        .add(BigDecimalAdapter())
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    waitingRoom.value = moshi.adapter(VmpQueue::class.java).fromJson(json)?.cfWaitingRoom
                }
            }
            return
        }
        val errorBody = result.errorBody()
        // The error body string may be null here, for example after a 2xx response with no body.
        val errorResponse = ErrorResponse(errorBody?.string(), httpResponse.code)
        Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
        Timber.w(errorResponse.getFirstMessage())
        onError(errorResponse)
    } catch (e: Exception) {
        // Exceptions thrown inside the try end here, including ones from onSuccess, so onError can
        // run after onSuccess did. onError then gets an ErrorResponse built with no arguments.
        Timber.w("Error making API call: $e")
        Analytics.logException(e)
        onError(ErrorResponse())
    }
}
