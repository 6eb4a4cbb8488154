package app.cart

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * CheckoutViewModel's start-up collection: every store put on selectedStore (the store picker sets
 * selectedStoreState) goes to CartCallback kind 2, which loads the mobile-checkout cart for it.
 */
class FlowCollectLambda(private val viewModel: CheckoutViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.selectedStore.collect { CartCallback(viewModel, 2).invoke(it) }
}
