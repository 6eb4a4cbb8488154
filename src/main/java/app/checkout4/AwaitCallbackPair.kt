/*
 * Turns the callback-based SafeApiCall for delivery modes into a suspending call that resumes with
 * the returned list of modes, or with the throwable built from the error.
 */
package app.checkout4

import app.api2.SafeApiCall
import no.syvavex.model.ZoneDeliveryModeList
import app.api2.ShopScope
import data.paging.ContinuationResumer
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun CartViewModel.awaitCallbackPair(): List<Any?> {
    return suspendCancellableCoroutine { cont ->
        val resumer = ContinuationResumer<List<Any?>>(cont, 4)
        val resumer2 = ContinuationResumer<Throwable>(cont, 5)
        serviceOf()
        // The request is launched in ShopScope rather than in the caller's job, so cancelling the
        // wait does not cancel the request.
        ShopScope.INSTANCE.launch {
            SafeApiCall(
                { resumer((it as ZoneDeliveryModeList).deliveryModes) },
                { resumer2(it.throwableFromFirstErrorMessage) }
            )()
        }
    }
}
