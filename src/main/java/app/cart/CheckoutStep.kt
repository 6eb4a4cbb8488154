package app.cart

/**
 * The steps of the mobile checkout, one per navigation route: "scanner", "cart" and "payment".
 */
enum class CheckoutStep {
    SCANNER,
    CART,
    PAYMENT,
}
