package app.checkout.topbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.camera2.LoadState
import no.syvavex.android.R
import androidx.compose.ui.Modifier
import no.syvavex.mobileCheckout.MobileCheckoutActivity

/**
 * The mobile checkout's title bar (the Scaffold's top bar in CheckoutScreenContent): the
 * activity's title, with a progress bar under it while busy holds true and the scanner's message
 * under it when a scan found nothing (where the scanner's status shows is a guess). kind is the merged-lambda
 * index the caller passes; only 18 is built.
 */
class TitleBarLambda(
    @JvmField val activity: MobileCheckoutActivity,
    @JvmField val kind: Int,
    @JvmField val busy: State<*>,
) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        Column {
            TopAppBar(title = { Text(activity.title?.toString() ?: "") })
            if (busy.value == true) {
                LinearProgressIndicator(Modifier.fillMaxWidth())
            }
            // A scan that found no product of the shop, or failed: the status's message (the view
            // model's status, set again by the next scan).
            when (val status = activity.viewModel.status.collectAsState().value) {
                LoadState.NONEXISTENT -> Text(LoadState.NONEXISTENT.message, Modifier.padding(16.dp))
                LoadState.ERROR -> Text(stringResource(R.string.default_error_message), Modifier.padding(16.dp))
                else -> {}
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
