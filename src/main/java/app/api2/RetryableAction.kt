/*
 * Deletes the wish list identified by sku through DiscardById on the IO dispatcher and calls
 * onRetry once the delete succeeds. A 429 stores the parsed waiting-room state in the shop API and
 * calls neither callback. Other status codes and thrown exceptions reach onError with an
 * ErrorResponse. The callbacks run in the caller's coroutine context.
 */
package app.api2

import app.analytics.Analytics
import timber.log.Timber
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

class RetryableAction(
    private val onRetry: () -> Unit,
    private val onError: (ErrorResponse) -> Unit,
    private val sku: String
) {

    suspend operator fun invoke() {
        try {
            withContext(Dispatchers.IO) { DiscardById(sku)() }.let { response ->
                if (response.isSuccessful) {
                    onRetry()
                } else {
                    when (response.code()) {
                        // Too many requests: the error body describes the waiting room queue.
                        429 -> {
                            val raw = response.errorBody()?.string()
                            // A 429 without an error body returns silently, so neither onRetry nor
                            // onError runs.
                            if (raw == null) return
                            val vmp: VmpQueue? =
                                Moshi.Builder()
                                    .add(DateAdapter())
                                    .add(BigDecimalAdapter())
                                    .add(KotlinJsonAdapterFactory())
                                    .build().adapter(VmpQueue::class.java).fromJson(raw)
                            // If the body parses to null, the waiting-room state becomes null. A
                            // malformed body throws into the catch below instead.
                            ShopScope.getApi().waitingRoomState.value = vmp?.cfWaitingRoom
                            return
                        }

                        else -> {
                            // The raw error text and status code are kept together. The first
                            // message is logged and also wrapped as a throwable for analytics.
                            val error = ErrorResponse(response.errorBody()?.string(), response.code())
                            Analytics.logException(error.throwableFromFirstErrorMessage)
                            Timber.d(error.getFirstMessage())
                            onError(error)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(
                e.toString()
            )
            Analytics.logException(e)
            // The exception itself is only logged; onError receives an ErrorResponse built with no
            // arguments, holding no code from the failed call.
            onError(ErrorResponse())
        }
    }

}
