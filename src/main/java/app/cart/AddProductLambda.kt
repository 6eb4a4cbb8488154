package app.cart

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * LoadingStateCoroutine's launch: sets the quantity of the cart entry through [cartUpdateCoroutine]
 * (updateCartEntry), with its loading, refresh and error handling.
 */
class AddProductLambda(@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, private val viewModel: CheckoutViewModel, private val entryNumber: String, private val quantity: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.cartUpdateCoroutine(viewModel, entryNumber, quantity)
}
