/*
 * Suspends until a CartCheckoutCall started in ShopScope finishes, resuming through ResultCallback
 * or through ContinuationResumer.
 */
package app.checkout4

import app.api2.CartCheckoutCall
import app.api2.ShopScope
import data.paging.ContinuationResumer
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun CartViewModel.refreshSession() {
    // serviceOf is called here before suspending, whereas the sibling functions call it inside the
    // suspend block.
    serviceOf()
    return suspendCancellableCoroutine { cont ->
        ShopScope.INSTANCE.launch {
            CartCheckoutCall(
                ResultCallback<Boolean>(cont, 0),
                ContinuationResumer<Throwable>(cont, 3)
            ).startCall()
        }
    }
}
