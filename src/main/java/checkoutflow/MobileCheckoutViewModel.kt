package checkoutflow

import app.cart.CheckoutViewModel
import app.network.CoroutineLauncher

/** app.cart.CheckoutViewModel (the state of the mobile checkout) under the name files use. */
typealias MobileCheckoutViewModel = CheckoutViewModel

/** The view model's launcher of the payment start (CheckoutViewModel.commands). */
val CheckoutViewModel.checkoutClient: CoroutineLauncher
    get() = commands

/** CoroutineLauncher.launchAction: starts the payment of the order, the callback gets the status. */
fun CoroutineLauncher.start(orderCode: String, installed: Boolean, redirectUrl: String, callback: Function2<*, *, *>) =
    launchAction(orderCode, installed, redirectUrl, callback)

/** CheckoutViewModel.updateCart: sets the cart's payment details (cart id, details id, save flag). */
fun CheckoutViewModel.finishCheckout(cartId: String, paymentDetailsId: String, save: Boolean) =
    updateCart(cartId, paymentDetailsId, save)
