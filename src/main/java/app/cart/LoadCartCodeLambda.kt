package app.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The code is read eagerly, and the lookup runs on in viewModelScope.
 */
private suspend fun CoroutineScope.loadCartCodeLambda(viewModel: CheckoutViewModel) {
    val code = viewModel.mergedCarts.value.code.toString()
    viewModel.viewModelScope.launch {
        cartCodeLambda(code, viewModel)
    }
}
