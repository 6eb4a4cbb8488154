package app.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The name is read before launching, so later changes don't affect this lookup.
 */
private suspend fun CoroutineScope.loadPointOfServiceLambda(viewModel: CheckoutViewModel) {
    val name = viewModel.pointOfService.value.name
    viewModel.viewModelScope.launch {
        waitingRoomNameLambda(name, {}, viewModel)
    }
}
