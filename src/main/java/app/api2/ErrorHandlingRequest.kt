/*
 * Runs storePointOfService on the IO dispatcher and sends the Response to one of three outcomes. A
 * successful response with a body goes to onSuccess. HTTP 429 feeds the waiting-room state and
 * calls neither callback. Anything else becomes an ErrorResponse passed to onError. Callbacks run
 * on the caller's context once withContext returns.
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
import timber.log.Timber

suspend fun errorHandlingRequest(deleteCall: String, onSuccess: (Any) -> Unit, onError: (ErrorResponse) -> Unit) {
    try {
        val result = withContext(Dispatchers.IO) { storePointOfService(deleteCall) }
        // A 2xx response with no body, such as 204, is also treated as an error below, with a null
        // error body.
        val body = if (result.isSuccessful) result.body() else null
        if (body == null) {
            val code = result.code()
            val errorBody2 = result.errorBody()
            if (code == 429) {
                if (errorBody2 == null) {
                    return
                } else {
                    // string() reads and closes the body, so it can be consumed only once.
                    val json = errorBody2.string()
                    if (json != null) {
                        // Too many requests: the body describes the waiting room to show
                        ShopScope.getApi().waitingRoomState.value = Moshi.Builder()
                            .add(DateAdapter())
                            .add(BigDecimalAdapter())
                            .add(KotlinJsonAdapterFactory())
                            .build()
                            .adapter(VmpQueue::class.java)
                            .fromJson(json)?.cfWaitingRoom
                        return
                    }
                    return
                }
            }
            else {
                val errorBody = errorBody2?.string()
                val throwFromResponse = ErrorResponse(errorBody, code)

                Analytics.logException(throwFromResponse.throwableFromFirstErrorMessage)
                Timber.e(throwFromResponse.getFirstMessage())
                onError.invoke(throwFromResponse)
            }
        } else {
            onSuccess.invoke(body)
        }
    } catch (e5: Exception) {
        Timber.e("Error making API call: " + e5.stackTraceToString())
        Analytics.logException(e5)
        onError.invoke(ErrorResponse())
    }
}
