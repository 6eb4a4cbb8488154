package app.cart

import kotlinx.coroutines.CoroutineScope
import no.syvavex.model.data.product.Product

/**
 * Emits the product on the same navigation stream used for checkout status.
 */
private suspend fun CoroutineScope.productSelectLambda(viewModel: CheckoutViewModel, product: Product) =
    viewModel.navigation.emit(product)
