/*
 * Hands each pair of back stack entry and merged carts to the collector that paymentFlowLambda
 * builds from the activity and both states.
 */
package app.cart

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import no.syvavex.mobileCheckout.MobileCheckoutActivity
import no.syvavex.model.data.product.Product
import no.syvavex.model.data.store.PointOfService

private suspend fun CoroutineScope.navigateToCheckoutLambda(
    activity: MobileCheckoutActivity,
    products: MutableState<List<Product>>,
    pointOfService: MutableState<PointOfService>,
) {
    // Pairs the current back stack entry with the latest cart
    combine(activity.navController.currentBackStackEntryFlow, activity.viewModel().mergedCarts, ::Pair)
        .collect(paymentFlowLambda(activity, products, pointOfService))
}
