/*
 * Sends an address query with the network call on the IO dispatcher and routes the outcome three
 * ways. A 2xx response calls onSuccess. A 429 response stores the waiting room from the error body
 * in the shared waitingRoomState and calls neither callback. Any other status, or any thrown
 * exception, is logged to Timber and Analytics and reported through onError. Both callbacks run in
 * the caller's coroutine context, not on the IO dispatcher.
 */
package app.api2

import timber.log.Timber
import app.analytics.Analytics
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.query.QueryAddress
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addressQueryRequest(
    onSuccess: () -> Unit,
    onError: (ErrorResponse) -> Unit,
    address: QueryAddress
) {
    try {
        val result = withContext(Dispatchers.IO) { AddressQueryCall(address) }
        when {
            result.isSuccessful -> {
                onSuccess()
            }
            result.code() == 429 -> {
                // Too many requests: pass the waiting room from the queue info in the body on
                result.errorBody()?.string()?.let {
                    val waitingRoomState = ShopScope.getApi().waitingRoomState
                    val moshi = Moshi.Builder()
                        .add(DateAdapter())
                        .add(BigDecimalAdapter())
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    // A body Moshi cannot parse throws here and is caught below, so onError gets a
                    // default ErrorResponse and the waiting room is not set.
                    val queue = moshi.adapter(VmpQueue::class.java).fromJson(it)
                    waitingRoomState.value = queue?.cfWaitingRoom
                }
                return
            }
            else -> {
                val errorResponse = ErrorResponse(result.errorBody()?.string(), result.code())
                Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                Timber.e(errorResponse.getFirstMessage())
                onError.invoke(errorResponse)
            }
        }
    } catch (e: Exception) {
        Timber.e(e.toString())
        Analytics.logException(e)
        onError.invoke(ErrorResponse())
    }
}
