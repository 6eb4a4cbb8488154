package app.cart

import app.status.ComposeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Holds the current status for two seconds, then marks it ready.
 */
private suspend fun CoroutineScope.delayReadyLambda(viewModel: CheckoutViewModel) {
    delay(2000L)
    viewModel.status.value = ComposeState.READY
}
