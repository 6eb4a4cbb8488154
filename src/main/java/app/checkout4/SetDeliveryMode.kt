/*
 * Suspends until the chosen delivery mode is stored for the user's cart through userDataRequest,
 * resuming through ResultCallback on success or with the first error message's throwable on
 * failure.
 */
package app.checkout4

import app.api2.ShopScope
import app.api2.userDataRequest
import app.callbacks.UserSession
import app.di.AppContextHolder
import data.paging.ContinuationResumer
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import no.syvavex.model.query.QueryDeliveryMode
import org.kodein.di.instance

internal suspend fun CartViewModel.setDeliveryMode(mode: QueryDeliveryMode) {
    return suspendCancellableCoroutine<Unit> { cont ->
        val resultCallback = ResultCallback<Boolean>(cont, 1)
        val continuationResumer = ContinuationResumer<Throwable>(cont, 6)
        serviceOf()
        // The cart id is read from the UserSession that DI provides before the launch, so the
        // request uses the cart id as it stands at call time.
        val userSession = AppContextHolder.directDI.instance<UserSession>()
        val cartId = userSession.getUserInformation().getUserInformation().getCartId()
        val deliveryModeId = mode.getDeliveryModeId()
        ShopScope.INSTANCE.launch {
            userDataRequest(
                resultCallback,
                { continuationResumer(it.throwableFromFirstErrorMessage) },
                cartId,
                deliveryModeId
            )
        }
    }
}
