package app.cart

import no.syvavex.mobileCheckout.MobileCheckoutActivity

/**
 * The forward action TaskAction kind 23 hands to MobileCheckoutActivity.confirmNavigation for the
 * step the user leaves: kind 7 (scanner step) opens the cart, kind 8 (cart step) the payment.
 * (A guess from the steps' order; the class itself is missing.)
 */
class ActivityAction(
    @JvmField val activity: MobileCheckoutActivity,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            8 -> activity.navController.navigate(Route.PAYMENT.label)
            else -> activity.navController.navigate(Route.CART.label)
        }
        return Unit
    }
}
