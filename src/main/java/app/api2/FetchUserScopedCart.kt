/*
 * Loads a cart for a user and cart id with FullDetail.instance on the IO dispatcher, then turns
 * the outcome into one effect. A non-null successful body goes to onSuccess as Any. A 429 stores
 * the waiting-room state parsed from the error body in the shop API's shared state. Any other
 * failure, or any thrown exception, becomes an ErrorResponse for onError. Only the load runs on
 * IO, so the callbacks run in the caller's coroutine context.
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
import no.syvavex.model.query.UserId
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import no.syvavex.util.FullDetail

internal class FetchUserScopedCart(
    private val onSuccess: (Any) -> Unit,
    private val onError: (ErrorResponse) -> Unit,
    private val userId: UserId,
    private val cartId: String
) {
    suspend operator fun invoke() {
        try {
            withContext(Dispatchers.IO) {
                loadCart(cartId, userId, FullDetail.instance)
            }.let { response ->
                if (response.isSuccessful && response.body() != null) {
                    onSuccess(response.body()!!)
                } else {
                    when (response.code()) {
                        // Too many requests: the error body describes the waiting room queue.
                        429 -> {
                            val raw = response.errorBody()?.string()
                            // With no error body, no callback runs and the waiting-room state is
                            // left as it was.
                            if (raw == null) return
                            val vmp: VmpQueue? =
                                Moshi.Builder()
                                    .add(DateAdapter())
                                    .add(BigDecimalAdapter())
                                    .add(KotlinJsonAdapterFactory())
                                    .build().adapter(VmpQueue::class.java).fromJson(raw)
                            // A body that parses to JSON null sets the state to null. A body that
                            // Moshi cannot parse throws, and the catch below handles it.
                            ShopScope.getApi().waitingRoomState.value = vmp?.cfWaitingRoom
                            return
                        }

                        else -> {
                            val error = ErrorResponse(response.errorBody()?.string(), response.code())
                            Analytics.logException(error.throwableFromFirstErrorMessage)
                            Timber.d(error.getFirstMessage())
                            onError(error)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // This catch receives network failures and Moshi parse errors from the 429 branch
            // alike. The caller only gets an ErrorResponse built with no arguments, so the
            // exception details reach only the log and analytics.
            Timber.d("Error making API call: ${e.toString()}")
            Analytics.logException(e)
            onError(ErrorResponse())
        }
    }
}
