package app.checkout.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart.Route
import no.syvavex.android.R
import no.syvavex.mobileCheckout.MobileCheckoutActivity
import no.syvavex.model.PaymentDetailsResponse

/**
 * The mobile checkout's bottom bar (passed as the Scaffold's bottom bar in CheckoutScreenContent):
 * the pay action, which opens the payment route. It is enabled once payment details are loaded
 * and no login is pending (requestState). kind is the merged-lambda index; only 2 is built.
 */
class TopBarLambda(
    @JvmField val paymentDetails: State<*>,
    @JvmField val requestState: State<*>,
    @JvmField val activity: MobileCheckoutActivity,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        val details = paymentDetails.value as? PaymentDetailsResponse
        Button(
            onClick = { activity.navController.navigate(Route.PAYMENT.label) },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            enabled = details?.payments != null && requestState.value != true,
        ) {
            Text(stringResource(R.string.checkout_payment_title))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
