package app.checkout.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.compose.currentBackStackEntryAsState
import app.checkout3.TaskAction
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart.Route
import no.syvavex.android.R
import no.syvavex.mobileCheckout.MobileCheckoutActivity
import no.syvavex.model.PaymentDetailsResponse

/**
 * The mobile checkout's bottom bar (passed as the Scaffold's bottom bar in CheckoutScreenContent):
 * the step's forward action, TaskAction kind 23 for the route shown (scanner: to the cart; cart,
 * once it holds entries: to the payment; payment: pay the cart). It is enabled while no login is
 * pending (requestState), and on the payment once the payment details are loaded. Other routes
 * have none. kind is the merged-lambda index; only 2 is built. (A guess: nothing left tells which
 * control ran TaskAction kind 23; PaymentFlowLambda's action shows on scanner, payment and a
 * non-empty cart, as this bar does.)
 */
class TopBarLambda(
    @JvmField val paymentDetails: State<*>,
    @JvmField val requestState: State<*>,
    @JvmField val activity: MobileCheckoutActivity,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        val details = paymentDetails.value as? PaymentDetailsResponse
        val cart = activity.viewModel.cart.collectAsState()
        val label = when (activity.navController.currentBackStackEntryAsState().value?.destination?.route) {
            Route.SCANNER.label -> R.string.cart_title
            Route.CART.label -> R.string.checkout_payment_title
            Route.PAYMENT.label -> R.string.mobile_checkout_pay
            else -> null
        }
        val ready = when (label) {
            R.string.checkout_payment_title -> !cart.value.entries.isNullOrEmpty()
            R.string.mobile_checkout_pay -> details?.payments != null
            else -> true
        }
        if (label != null) {
            Button(
                onClick = { TaskAction(activity, 23, cart).invoke() },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                enabled = ready && requestState.value != true,
            ) {
                Text(stringResource(label))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
