package app.api2

import app.analytics.Analytics
import app.functions.ClickCallback
import app.functions.OneArgFunction
import sg.LoggerHolder as Logger2
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.data.store.PointOfService
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

/**
 * Sets the cart's pickup point using the point's name. On status 429 neither callback runs; only
 * the waiting room is updated.
 */
suspend fun ApiCalls.setPickupPointCall(
    onSuccess: ClickCallback,
    onError: OneArgFunction<ErrorResponse>,
    pointOfService: PointOfService
) {
    try {
        val api = getApiClient()
        val cartId = CartManager.vmpServiceHelper.userInformationHelper.getUserInformation().cartId
        val name = pointOfService.name
        val result = withContext(dd.g0_2.b) {
            api.setPickupPointCoroutine(cartId, name)
        }
        val response = result.response

        // Any successful status counts, whatever the body holds.
        if (result.isSuccessful) {
            onSuccess.invoke()
        } else if (response.statusCode == 429) {
            // Too many requests: the error body describes the waiting room
            result.errorBody?.string()?.let {
                val queue = yb.i0_2(
                    x.c1_2().apply {
                        a(DateAdapter())
                        a(BigDecimalAdapter())
                    }
                ).a(VmpQueue::class.java).a(it)
                ShopScope.api.waitingRoom.setWaitingRoom(
                    queue?.cfWaitingRoom
                )
            }
        } else {
            val str = result.errorBody?.string()
            ErrorResponse(str, response.statusCode).also {
                Analytics.recordException(it.throwableFromFirstErrorMessage)
                Logger2.log(it.firstMessage)
                onError.invoke2(it)
            }
        }
    } catch (e: Exception) {
        // Exceptions from either callback are caught here as well, so onError may run after a
        // failed onSuccess, with an empty ErrorResponse.
        Logger2.log(e.toString())
        Analytics.recordException(e)
        onError.invoke2(ErrorResponse())
    }
}
