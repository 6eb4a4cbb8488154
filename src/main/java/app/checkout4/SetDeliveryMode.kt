package app.checkout4

import app.api2.ShopScope
import app.api2.UserDataRequest
import app.callbacks.UserSession
import app.context.AppContextHolder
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
        // The cart id and delivery mode id are read from the session when this block runs, before
        // the request is launched. The request then uses these values.
        val userSession = AppContextHolder.container.instance<UserSession>()
        val cartId = userSession.getUserInformation().getValue().getCartId()
        val deliveryModeId = mode.getDeliveryModeId()
        ShopScope.launch {
            UserDataRequest(
                resultCallback,
                continuationResumer,
                cartId,
                deliveryModeId
            ).startCall()
        }
    }
}
