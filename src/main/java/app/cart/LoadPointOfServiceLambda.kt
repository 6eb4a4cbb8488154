/*
 * Launches waitingRoomNameLambda in viewModelScope with the selected store's name and an empty
 * callback, detached from the invoking scope.
 */
package app.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** CartCallback kind 2's launch: [loadPointOfServiceLambda] in the launching scope. */
class LoadPointOfServiceLambda(private val viewModel: CheckoutViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.loadPointOfServiceLambda(viewModel)
}

private suspend fun CoroutineScope.loadPointOfServiceLambda(viewModel: CheckoutViewModel) {
    // The name is captured before the launch, so a later store change does not alter this request.
    val name = viewModel.selectedStore.value.name
    viewModel.viewModelScope.launch {
        waitingRoomNameLambda(name, {}, viewModel)
    }
}
