/*
 * Submits a request for the given cart id and hands the decoded Cart to onSuccess, or the parsed
 * ErrorResponse to onError. Only the request runs on the IO dispatcher, and the callbacks run in
 * the caller's context. A 429 reply instead decodes the error body as a queue and publishes its
 * waiting room to the shared API state.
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
import no.syvavex.model.data.order.Cart
import no.syvavex.model.query.UserId
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

suspend fun cartSubmit(
	userId: UserId,
	cartId: String?,
	onSuccess: (Cart) -> Any?,
	onError: (ErrorResponse) -> Any?
) {
	try {
		val response = withContext(Dispatchers.IO) {
			cartRequest(userId, cartId)
		}
		val body = response.body()
		// A success code with no body, such as 204, falls to the else branch and reaches onError.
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
