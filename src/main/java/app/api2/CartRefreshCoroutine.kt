/*
 * Runs cartDeleteJob for the signed-in user's stored cart id on the IO dispatcher, then routes the
 * result. Success clears the stored cart id before notifying. HTTP 429 publishes waiting-room data
 * to the shared API state. Other failures and thrown exceptions are logged and reported as a
 * throwable.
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

/**
 * Sends the cart request for the current user's cart.
 * On success clears the stored cart id and calls 'onDone()'; on failure calls 'onError()'.
 */
suspend fun cartRefresh(onDone: () -> Unit, onError: (Throwable) -> Unit) {
	try {
		val userId = CartManager.vmpServiceHelper.currentUserId()
		val cartId = CartManager.getUserInformation().cartId
		val response = withContext(Dispatchers.IO) {
			cartDeleteJob(userId, cartId)
		}
		if (response.isSuccessful) {
			// This runs before onDone, so the callback already sees no stored cart id.
			CartManager.clearCartId()
			onDone()
		} else {
			when (response.code()) {
				// On 429 neither callback runs, and a missing error body leaves the waiting-room
				// state unchanged.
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
						onError(it.throwableFromFirstErrorMessage)
					}
				}
			}
		}
	} catch (e: Exception) {
		Timber.e(e.toString())
		Analytics.logException(e)
		// The caught exception is only logged; onError gets a throwable built from an empty
		// ErrorResponse instead.
		onError(ErrorResponse().throwableFromFirstErrorMessage)
	}
}
