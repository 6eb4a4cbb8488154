/*
 * Calls getUserCall with a cart id on the IO dispatcher and passes the untyped body or an
 * ErrorResponse to the matching callback. It uses the same 429 waiting-room handling as the other
 * cart calls.
 */
package app.api2

import app.api2.ApiCalls.apiClient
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

suspend fun cartUpdate(cartId: String, onSuccess: (Any) -> Unit, onError: (ErrorResponse) -> Unit) {
	try {
		val response: Response<*> = withContext(Dispatchers.IO) {
			apiClient.getUserCall(cartId)
		}
		val body = response.body()
		if (response.isSuccessful && body != null) {
			onSuccess(body)
		} else {
			when (response.code()) {
				429 -> {
					// Moshi is built fresh for each 429. KotlinJsonAdapterFactory is added after
					// the Date and BigDecimal adapters, so those adapters take precedence for
					// their types. Malformed JSON makes fromJson throw, which lands in the catch
					// below and calls onError.
					response.errorBody()?.string()?.let { errorBody ->
						val queue = Moshi.Builder()
							.add(DateAdapter())
							.add(BigDecimalAdapter())
							.add(KotlinJsonAdapterFactory())
							.build()
							.adapter(VmpQueue::class.java)
							.fromJson(errorBody)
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
		Timber.e("Error making API call: ${e.stackTraceToString()}")
		Analytics.logException(e)
		onError(ErrorResponse())
	}
}
