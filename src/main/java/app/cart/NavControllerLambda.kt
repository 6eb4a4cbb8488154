/*
 * Feeds each back stack entry the nav controller emits to the collector that backLambda builds.
 */
package app.cart

import kotlinx.coroutines.CoroutineScope
import no.syvavex.mobileCheckout.MobileCheckoutActivity

private suspend fun CoroutineScope.navControllerLambda(activity: MobileCheckoutActivity) {
    activity.navController.currentBackStackEntryFlow.collect(backLambda(activity))
}
