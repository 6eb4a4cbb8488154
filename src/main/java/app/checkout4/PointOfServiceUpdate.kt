/*
 * Suspends until the pickup point of service is set through ApiCalls.setPickupPointCall, resuming
 * through ResultCallback on success or with the first error message's throwable on failure.
 */
package app.checkout4

import app.api2.ApiCalls
import app.api2.setPickupPointCall
import app.api2.ShopScope
import data.paging.ContinuationResumer
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import no.syvavex.model.data.store.PointOfService

internal suspend fun CartViewModel.pointOfServiceUpdate(pointOfService: PointOfService) {
    return suspendCancellableCoroutine { cont ->
        val resultCallback = ResultCallback<Boolean>(cont, 2)
        val continuationResumer = ContinuationResumer<Throwable>(cont, 7)
        serviceOf()
        // The call runs in ShopScope, outside the awaiting coroutine's job.
        ShopScope.INSTANCE.launch {
            ApiCalls.setPickupPointCall(
                resultCallback,
                { continuationResumer(it.throwableFromFirstErrorMessage) },
                pointOfService
            )
        }
    }
}
