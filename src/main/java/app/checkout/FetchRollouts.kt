package app.checkout

import app.checkout.payment.StateCollector
import app.cart.CheckoutViewModel

// Collects the receipts state; never returns normally
suspend fun CheckoutViewModel.fetchRollouts(
    doLogin: Function1<*, *>,
    onReceiptClick: Function0<*>,
) {
    // Run this in its own coroutine, because it stays suspended until cancelled.
    receipts.collect(StateCollector(this, doLogin, onReceiptClick, 3))
}
