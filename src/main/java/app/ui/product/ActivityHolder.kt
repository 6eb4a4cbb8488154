package app.ui.product

import app.cart.ui2.CartController

/**
 * Holds what the payment terminal screen reports to: the CartController host it was attached to
 * (which opens the receipt), and a listener told the checkout step when the screen goes away.
 */
object ActivityHolder {

    @JvmField
    var cartController: CartController? = null

    @JvmField
    var stateListener: StateListener? = null

    fun interface StateListener {
        fun onStateChanged(step: Int)
    }
}
