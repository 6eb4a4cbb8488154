/*
 * Fetches availability for one product code off the main thread and reports the outcome through
 * two continuations: dataCallback gets the parsed holder, errorCallback gets null. A continuation
 * can be resumed only once, and the return after dataCallback.resume keeps the error handling
 * below from running on success. A 429 reply resumes neither continuation and only updates the
 * shared waiting-room state.
 */
package app.product.ui

import app.analytics.Analytics
import app.api2.availabilityCall
import app.api2.ShopScope
import sg.LoggerHolder
import app.ui.compose2.Coroutines
import app.ui.compose2.ExceptionMessages
import com.squareup.moshi.Moshi
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.data.product.AvailabilityHolder
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

suspend fun productHolderCoroutine(productCode: String,
                                   dataCallback: Continuation<AvailabilityHolder?>,
                                   errorCallback: Continuation<AvailabilityHolder?>) {
    try {
        val result = Coroutines.runOn(Dispatchers.IO) { availabilityCall(productCode) }
        if (result.isSuccessful) {
            result.body()?.also {
                // A body of another type throws ClassCastException before resume, and the catch
                // then hands null to errorCallback.
                dataCallback.resume(it as AvailabilityHolder)
                return
            }
        }
        // A 2xx reply with an empty body also lands here, e.g. a 204 goes to the else branch and
        // errorCallback receives null.
        result.raw().code.also { statusCode ->
            result.errorBody().also { errorBody ->
                if (statusCode == 429) { // Cloudflare waiting room
                    // With no error body the waiting-room state is left unchanged.
                    errorBody?.string()?.also { responseString ->

                        val cfWaitingRoomLiveData = ShopScope.getApi().waitingRoomState

                        val moshi = Moshi.Builder()
                            .add(DateAdapter())
                            .add(BigDecimalAdapter())
                            .build()

                        val vmpQueue = moshi.adapter(VmpQueue::class.java).fromJson(responseString)
                        cfWaitingRoomLiveData.value = vmpQueue?.cfWaitingRoom
                    }
                } else {
                    val errorResponse = ErrorResponse(errorBody?.string(), statusCode)

                    Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                    LoggerHolder.logError(errorResponse.getFirstMessage())

                    errorCallback.resume(null)
                }
            }
        }
    } catch (exception: Exception) {
        LoggerHolder.logError("Error making API call: " + ExceptionMessages.messageOf(exception))
        Analytics.logException(exception)
        ErrorResponse()
        // Exceptions, including a failed JSON parse in the 429 branch, end with errorCallback
        // receiving null.
        errorCallback.resume(null)
    }
}
