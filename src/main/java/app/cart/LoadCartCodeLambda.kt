/*
 * Reloads the cart by running checkoutApiLambda in viewModelScope with the current cart's code, so
 * the invoking scope's cancellation does not stop it.
 */
package app.cart

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * CheckoutViewModel.refreshCart's coroutine body: the cart is loaded again by its code.
 */
class LoadCartCodeLambda(private val viewModel: CheckoutViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.loadCartCodeLambda(viewModel)
}

private suspend fun CoroutineScope.loadCartCodeLambda(viewModel: CheckoutViewModel) {
    // The code is read before launching, so the request uses the code current at invocation.
    val code = viewModel.cart.value.code.toString()
    viewModel.viewModelScope.launch {
        checkoutApiLambda(viewModel, code)
    }
}
