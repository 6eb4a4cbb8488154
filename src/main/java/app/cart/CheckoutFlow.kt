package app.cart

/** CheckoutViewModel as the state of the mobile checkout flow, under the name TaskAction uses. */
typealias CheckoutFlow = CheckoutViewModel

/**
 * Resets the flow's payment state: CheckoutViewModel.clearErrors clears the order's payment status
 * and terminal.
 */
fun CheckoutViewModel.reset() = clearErrors()
