package no.syvavex.util

import com.squareup.moshi.Moshi
import kotlinx.coroutines.withContext
import app.api2.ApiCalls
import app.api2.ShopScope
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import app.analytics.Analytics

suspend fun deleteAccount(onSuccess: (() -> Unit)?, onError: ((Throwable) -> Unit)?) {
    try {
        val apiResult = withContext(dd.g0_2.b) {
            ApiCalls.api.deleteAccount()
        }

        if (apiResult.isSuccessful) {
            EventTracker.tracker().track("deleteAccount")
            onSuccess?.invoke()
        } else {
            // HTTP 429 is handled as a queue response. Neither callback is invoked, and nothing
            // happens if the body is null.
            if (apiResult.code() == 429) {
                apiResult.errorBody()?.string()?.let { errorResponseQueue ->
                    val waitingRoom = ShopScope.shopClient().waitingRoom
                    // A new Moshi instance is built for this parse and registers the date and
                    // decimal adapters.
                    val queue = Moshi.Builder()
                        .add(DateAdapter())
                        .add(BigDecimalAdapter())
                        .build()
                        .adapter(VmpQueue::class.java)
                        .fromJson(errorResponseQueue)
                    waitingRoom.k(queue?.cfWaitingRoom)
                }
            } else {
                // An OkHttp error body can be read only once, so it is read a single time per
                // branch.
                val errorResponse = ErrorResponse(apiResult.errorBody()?.string(), apiResult.code())
                Analytics.logException(errorResponse.getThrowableFromFirstErrorMessage())
                d9.i_2.h()
                onError?.invoke(errorResponse.getThrowableFromFirstErrorMessage())
            }
        }
    } catch (e: Exception) {
        d9.i_2.h()
        Analytics.logException(e)
        onError?.invoke(ErrorResponse().getThrowableFromFirstErrorMessage())
    }
}
