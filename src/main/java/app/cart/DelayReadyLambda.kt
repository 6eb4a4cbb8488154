/*
 * Wraps a two-second pause followed by setting statusState to READY as a suspend function object
 * that a caller can launch in any scope.
 */
package app.cart

import app.camera2.LoadState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** CartCallback's launch after a cart change: [delayReadyLambda] in the launching scope. */
class DelayReadyLambda(private val viewModel: CheckoutViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.delayReadyLambda(viewModel)
}

private suspend fun CoroutineScope.delayReadyLambda(viewModel: CheckoutViewModel) {
    // If the scope is cancelled during this delay, the READY update never happens.
    delay(2000L)
    viewModel.statusState.value = LoadState.READY
}
