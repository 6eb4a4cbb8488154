/*
 * Calls refreshSessionCoroutine on the IO dispatcher and branches on the response. On success it
 * tracks a "deleteAccount" event and calls onSuccess. On HTTP 429 it parses the error body as a
 * VmpQueue and publishes its waiting-room value into the API's waitingRoomState. Any other error
 * code, or any exception, logs the error and passes a throwable to onError.
 */
package no.syvavex.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.api2.refreshSessionCoroutine
import app.api2.ShopScope
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import app.analytics.Analytics
import no.syvavex.util.tracking.VMPTracker

suspend fun deleteAccount(onSuccess: (() -> Unit)?, onError: ((Throwable) -> Unit)?) {
    try {
        // withContext returns to the caller's dispatcher afterwards, so both callbacks run on the
        // caller's context, not on IO.
        val apiResult = withContext(Dispatchers.IO) {
            refreshSessionCoroutine()
        }

        if (apiResult.isSuccessful) {
            VMPTracker.trackFireBaseEvent("deleteAccount", null)
            onSuccess?.invoke()
        } else {
            // The 429 branch calls neither onSuccess nor onError; callers only see the change
            // through waitingRoomState.
            if (apiResult.code() == 429) {
                // A null error body skips the update entirely.
                apiResult.errorBody()?.string()?.let { errorResponseQueue ->
                    val waitingRoom = ShopScope.getApi().waitingRoomState
                    // Malformed JSON makes fromJson throw, which lands in the catch block and ends
                    // in onError.
                    val queue = Moshi.Builder()
                        .add(DateAdapter())
                        .add(BigDecimalAdapter())
                        .add(KotlinJsonAdapterFactory())
                        .build()
                        .adapter(VmpQueue::class.java)
                        .fromJson(errorResponseQueue)
                    // A JSON null body parses to null, which clears the waiting-room state.
                    waitingRoom.value = queue?.cfWaitingRoom
                }
            } else {
                // The same throwable, built from the body text and the status code, is both logged
                // and passed to onError.
                val errorResponse = ErrorResponse(apiResult.errorBody()?.string(), apiResult.code())
                Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                d9.i_2.h()
                onError?.invoke(errorResponse.throwableFromFirstErrorMessage)
            }
        }
    } catch (e: Exception) {
        d9.i_2.h()
        Analytics.logException(e)
        // ErrorResponse is built with no arguments here, because the exception carries no response
        // body.
        onError?.invoke(ErrorResponse().throwableFromFirstErrorMessage)
    }
}
