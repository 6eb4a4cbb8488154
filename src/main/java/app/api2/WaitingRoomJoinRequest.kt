/*
 * Loads wish lists for the query on the IO dispatcher and dispatches the result. A successful
 * non-null body goes to onSuccess. A 429 updates the shared waiting room state from the parsed
 * VmpQueue without calling either callback. Other statuses produce a logged ErrorResponse for
 * onError. The callbacks return Any?, but their results are ignored. Exceptions, including parse
 * failures in the 429 branch, are logged with their full stack trace and reported as an empty
 * ErrorResponse.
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
import sg.LoggerHolder as a_2

suspend fun WaitingRoomJoinRequest(
    query: String,
    onSuccess: (Any) -> Any?,
    onError: (ErrorResponse) -> Any?
) {
    try {
        ApiCalls.apiClient.run {
            val result = withContext(Dispatchers.IO) { loadWishLists(query) }
            if (result.isSuccessful && result.body() != null) {
                onSuccess(result.body()!!)
            } else {
                // raw().code reads the status from the underlying OkHttp response and matches
                // code() on the Retrofit Response.
                result.raw().code.let { code ->
                    when (code) {
                        // 429 carries the waiting room state in the error body
                        429 -> when (val errorBody = result.errorBody()) {
                            // With no error body on a 429, nothing is published and no callback
                            // runs.
                            null -> null
                            else -> errorBody.string()?.let {
                                // The error body can be read only once, so string() is called a
                                // single time and its text is parsed here.
                                val vmpQueue = Moshi.Builder()
                                    .add(DateAdapter())
                                    .add(BigDecimalAdapter())
                                    .add(KotlinJsonAdapterFactory())
                                    .build().adapter(VmpQueue::class.java).fromJson(it)
                                // A null parse result clears the waiting room state.
                                ShopScope.getApi().waitingRoomState.value = vmpQueue?.cfWaitingRoom
                            }
                        }

                        else -> ErrorResponse(result.errorBody()?.string(), code).let { errorResponse ->
                            Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                            a_2.a.h(errorResponse.getFirstMessage())
                            onError(errorResponse)
                        }
                    }
                }
            }
        }
    } catch (ex: Exception) {
        // This logs the whole stack trace, not just the exception's toString.
        a_2.a.h("Error making API call: " + ex.stackTraceToString())
        Analytics.logException(ex)
        // An ErrorResponse with no arguments tells onError that no server error body was
        // available.
        onError(ErrorResponse())
    }
}
