/*
 * Runs the fetch-user-by-id request on the IO dispatcher and routes the outcome. A successful
 * response with a body goes to onSuccess, and a 429 is parsed into waiting-room state. Any other
 * failure becomes an ErrorResponse that is logged and passed to onUnsuccess. A thrown exception is
 * logged and reported as an empty ErrorResponse.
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

internal suspend fun errorHandlingApiCall(
    tokenValue:                String,
    onSuccess:  Function1<Any, Unit>,
    onUnsuccess: Function1<Any, Unit>
) {
    try {
        // The request runs on the IO dispatcher.
        val result = withContext(Dispatchers.IO) {
            fetchUserByIdRequest(tokenValue)
        }

        if (result.isSuccessful && result.body() != null) {
            onSuccess(result.body()!!)
        } else {
            val response = result.raw()
            val code = response.code
            // A 429 calls neither callback; its only effect is setting waitingRoomState from the
            // body's cfWaitingRoom, and an absent body changes nothing.
            if (code == 429) {
                // error body can only be read once, so copy it to a string if needed
                val errorBody = result.errorBody()?.string()
                errorBody?.let {
                    val vmpQueue = ShopScope.getApi().waitingRoomState
                    val moshi = Moshi.Builder()
                        .add(DateAdapter())
                        .add(BigDecimalAdapter())
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    // Malformed JSON makes fromJson throw, which the catch below turns into an
                    // onUnsuccess call; a body of JSON null sets the waiting-room state to null.
                    val vmp =
                        moshi.adapter(VmpQueue::class.java).fromJson(it)
                    vmpQueue.value = vmp?.cfWaitingRoom
                }
            } else {
                val msg = result.errorBody()?.string()
                val errorResponse = ErrorResponse(msg, code)
                Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                Timber.e(errorResponse.getFirstMessage())
                onUnsuccess(errorResponse)
            }
        }
    } catch (exception: Exception) {
        Timber.e("Error making API call: " + exception.stackTraceToString())
        Analytics.logException(exception)
        onUnsuccess(ErrorResponse())
    }
}
