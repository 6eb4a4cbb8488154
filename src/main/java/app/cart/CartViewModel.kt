package app.cart

/**
 * The mobile checkout's view model under the name some screens import; it is CheckoutViewModel.
 */
typealias CartViewModel = CheckoutViewModel
