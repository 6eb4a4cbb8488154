package app.cart

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import no.syvavex.model.data.order.CartModification

/**
 * CartCallback kind 0's launch after a successful add: the cart modification is emitted on the
 * view model's cart events.
 */
class CartEntryLambda(private val viewModel: CheckoutViewModel, private val modification: CartModification, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.cartEventsState.emit(modification)
}
