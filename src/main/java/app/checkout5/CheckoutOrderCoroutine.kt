package app.checkout5

import app.api2.CartManager

/**
 * Shows each cart the cart state holds. Never returns normally. Collecting the cart state flow runs
 * until the coroutine is cancelled.
 */
suspend fun DeliveryCartFragment.checkoutOrder(): Nothing =
        CartManager.cartStateFlow.collect { state ->
            state?.let { DeliveryCartFragment.updateCart(this, it) }
        }
