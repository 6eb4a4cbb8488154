/*
 * Runs fetchUserRequest on the IO dispatcher and passes a non-null success body to onSuccess.
 * Anything else becomes an ErrorResponse for onError, except HTTP 429, which only updates the
 * shared waiting-room state.
 */
package app.api2

import timber.log.Timber
import app.analytics.Analytics
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import retrofit2.Response

suspend fun checkout(onSuccess: (Any) -> Unit, onError: (ErrorResponse) -> Unit) {
	try {
		val response: Response<*> = withContext(Dispatchers.IO) {
			fetchUserRequest()
		}
		val body = response.body()
		if (response.isSuccessful && body != null) {
			onSuccess(body)
		} else {
			when (response.code()) {
				429 -> {
					response.errorBody()?.string()?.let { errorBody ->
						val queue = Moshi.Builder()
							.add(DateAdapter())
							.add(BigDecimalAdapter())
							.add(KotlinJsonAdapterFactory())
							.build()
							.adapter(VmpQueue::class.java)
							.fromJson(errorBody)
						// If fromJson yields null, the state is overwritten with null rather than
						// left as it was.
						ShopScope.getApi().waitingRoomState.value = queue?.cfWaitingRoom
					}
				}
				else -> {
					ErrorResponse(response.errorBody()?.string(), response.code()).let {
						Analytics.logException(it.throwableFromFirstErrorMessage)
						Timber.e(it.getFirstMessage())
						onError(it)
					}
				}
			}
		}
	} catch (e: Exception) {
		// An exception thrown by the request or by decoding is logged with its stack trace and
		// reported through an empty ErrorResponse.
		Timber.e("Error making API call: ${e.stackTraceToString()}")
		Analytics.logException(e)
		onError(ErrorResponse())
	}
}
