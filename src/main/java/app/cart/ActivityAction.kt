package app.cart

import no.syvavex.mobileCheckout.MobileCheckoutActivity

/**
 * The action TaskAction hands to MobileCheckoutActivity.confirmNavigation on a back press: kind 8
 * (cart step) goes back to the previous route, kind 7 (scanner step) leaves the checkout.
 */
class ActivityAction(
    @JvmField val activity: MobileCheckoutActivity,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            8 -> activity.navController.popBackStack()
            else -> activity.finish()
        }
        return Unit
    }
}
