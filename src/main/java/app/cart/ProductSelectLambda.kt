/*
 * Packages emitting a product into orderEventsState as a suspend function object that holds the
 * view model and product, so a launcher can run it in any scope.
 */
package app.cart

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import no.syvavex.model.data.product.Product

/** CartCallback's launch for a looked-up product: [productSelectLambda] in the launching scope. */
class ProductSelectLambda(private val viewModel: CheckoutViewModel, private val product: Product, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored; only viewModel and product are kept.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.productSelectLambda(viewModel, product)
}

private suspend fun CoroutineScope.productSelectLambda(viewModel: CheckoutViewModel, product: Product) =
    viewModel.orderEventsState.emit(product)
