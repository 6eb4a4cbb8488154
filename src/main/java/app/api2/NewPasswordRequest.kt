/*
 * Submits a new password with the call run on the IO dispatcher, then branches on the response. A
 * 2xx response calls onSuccess. A 429 response parses the error body as queue info and stores its
 * waiting room in the shared waitingRoomState, without calling either callback. Any other status
 * is logged and passed to onError as an ErrorResponse carrying the body and code.
 */
package app.api2

import timber.log.Timber
import app.analytics.Analytics
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.query.QueryNewPassword
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun newPasswordRequest(
    onSuccess: () -> Unit,
    onError: (ErrorResponse) -> Unit,
    password: QueryNewPassword
) {
    try {
        val result = withContext(Dispatchers.IO) { changePasswordRequest(password) }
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
                    val queue = moshi.adapter(VmpQueue::class.java).fromJson(it)
                    waitingRoomState.value = queue?.cfWaitingRoom
                }
                return
            }
            else -> {
                val errorMessage = ErrorResponse(result.errorBody()?.string(), result.code())
                Analytics.logException(errorMessage.throwableFromFirstErrorMessage)
                Timber.e(errorMessage.getFirstMessage())
                onError(errorMessage)
            }
        }
    } catch (e: Exception) {
        // Network failures and a waiting-room body that Moshi cannot parse both end here, and
        // onError then gets a default ErrorResponse.
        Timber.e(e.toString())
        Analytics.logException(e)
        onError(ErrorResponse())
    }
}
