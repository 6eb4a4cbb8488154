package app.cart.ui2

/**
 * Implemented by the cart host activity (CartActivity). The fragments it shows cast their context
 * to this in onAttach and hand fragments to show back to the host through it.
 */
interface CartController

/** The name CartFragment casts its host to: the same interface as CartController. */
typealias CartInteractionListener = CartController
