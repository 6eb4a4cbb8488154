package app.cart

/** The steps of the mobile checkout, named after their navigation routes. */
enum class CheckoutStep {
    SCANNER,
    CART,
    PAYMENT
}
