/*
 * Sends the stored cart id and the chosen point of service's name through
 * submitCredentialsCoroutine on the IO dispatcher. The response status then selects onSuccess for
 * any 2xx, a waiting-room update for 429, or an ErrorResponse passed to onError.
 */
package app.api2

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.api2.ApiCalls.apiClient
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import app.analytics.Analytics
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.data.store.PointOfService
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

suspend fun ApiCalls.setPickupPointCall(
    onSuccess: () -> Unit,
    onError: (ErrorResponse) -> Unit,
    pointOfService: PointOfService
) {
    try {
        val api = apiClient
        val cartId = CartManager.vmpServiceHelper.userInformation.getUserInformation().cartId
        // Only the name of the point of service is sent; its other fields are not used.
        val name = pointOfService.name
        val result = withContext(Dispatchers.IO) {
            submitCredentialsCoroutine(cartId, name)
        }

        if (result.isSuccessful) {
            onSuccess.invoke()
        } else if (result.code() == 429) {
            // Too many requests: the error body describes the waiting room
            result.errorBody()?.string()?.let {
                // If the 429 body is null nothing changes; if it parses to null, the waiting-room
                // state is set to null. Neither callback runs.
                val queue = Moshi.Builder().add(DateAdapter()).add(BigDecimalAdapter()).add(KotlinJsonAdapterFactory()).build().adapter(VmpQueue::class.java).fromJson(it)
                ShopScope.getApi().waitingRoomState.value = queue?.cfWaitingRoom
            }
        } else {
            val str = result.errorBody()?.string()
            ErrorResponse(str, result.code()).also {
                Analytics.logException(it.throwableFromFirstErrorMessage)
                Timber.d(it.getFirstMessage())
                onError.invoke(it)
            }
        }
    } catch (e: Exception) {
        // Exceptions, including ones thrown by the callbacks, are logged and reported as a default
        // ErrorResponse.
        Timber.d(e.toString())
        Analytics.logException(e)
        onError.invoke(ErrorResponse())
    }
}
