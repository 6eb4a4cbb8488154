package app.checkout5

/**
 * The payment confirmation screen as its helpers (CardSelectionListener, CartUpdateLambda,
 * CheckoutClickListener) address it.
 */
interface PayConfirmView
