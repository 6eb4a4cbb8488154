package app.checkout

import k1.ComposeState
import app.cart.CheckoutViewModel
import app.animation.StoredPaymentRequest

// Collects the cart state into the given state holder; never returns normally
suspend fun CheckoutViewModel.collectState(state: ComposeState) {
    // Run this in its own coroutine, because it stays suspended until cancelled.
    cart.collect(StoredPaymentRequest(state, 1))
}
