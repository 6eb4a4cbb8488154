/*
 * Runs the consent request on the IO dispatcher and sends the outcome to the caller's callbacks. A
 * successful response with a body goes to onSuccess. A 429 instead publishes the waiting-room
 * state parsed from the error body and calls neither callback. Other failures and thrown
 * exceptions are logged, reported to analytics and passed to onFailure with a null model.
 */
package app.login.coroutines

import app.analytics.Analytics
import app.api2.ApiCalls
import app.api2.ShopScope
import app.api2.consentRequest
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sg.LoggerHolder
import no.syvavex.model.ConsentModel
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

suspend fun CoroutineScope.apiCallCoroutine(
    onSuccess: (ConsentModel, Throwable?) -> Unit,
    onFailure: (ConsentModel?, Throwable?) -> Unit
) {
    try {
        val apiResponse = withContext(Dispatchers.IO) { consentRequest() }
        val consentModel = apiResponse.body()
        // A successful status with a null body also falls through to the error branches below.
        if (apiResponse.isSuccessful && consentModel != null) {
            onSuccess(consentModel, null)
        } else {
            if (apiResponse.code() == 429) {
                // Rate limited: publish the waiting room info carried in the error body
                apiResponse.errorBody()?.string()?.let { errorBody ->
                    val moshi = Moshi.Builder()
                        .add(DateAdapter())
                        .add(BigDecimalAdapter())
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    // If fromJson yields null, the shared waiting-room state is set to null.
                    ShopScope.getApi().waitingRoomState.value = moshi.adapter(VmpQueue::class.java).fromJson(errorBody)?.cfWaitingRoom
                }
            } else {
                val errorResponse = ErrorResponse(apiResponse.errorBody()?.string(), apiResponse.code())
                Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                LoggerHolder.logger.error(errorResponse.getFirstMessage())
                onFailure(null, errorResponse.exceptionFromFirstErrorMessage)
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the coroutine propagates instead of being reported as an API
        // failure by the generic handler below.
        throw e
    } catch (e: Exception) {
        LoggerHolder.logger.error("Error making API call: ${e.stackTraceToString()}")
        Analytics.logException(e)
        onFailure(null, ErrorResponse().exceptionFromFirstErrorMessage)
    }
}
