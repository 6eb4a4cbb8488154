/*
 * Suspends until the greeting card is sent through ApiCalls.sendGreetingCardCall, resuming through
 * ResultCallback on success or with the first error message's throwable on failure.
 */
package app.checkout4

import app.api2.ApiCalls
import app.api2.sendGreetingCardCall
import app.api2.ShopScope
import data.paging.ContinuationResumer
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import no.syvavex.model.GreetingCard

internal suspend fun CartViewModel.saveGreetingCard(card: GreetingCard) {
    return suspendCancellableCoroutine { cont ->
        val resultCallback = ResultCallback<Boolean>(cont, 3)
        val continuationResumer = ContinuationResumer<Throwable>(cont, 8)
        serviceOf()
        // The call is launched in ShopScope, so cancelling the wait leaves the request running.
        ShopScope.INSTANCE.launch {
            ApiCalls.sendGreetingCardCall(
                resultCallback,
                { continuationResumer(it.throwableFromFirstErrorMessage) },
                card
            )
        }
    }
}
