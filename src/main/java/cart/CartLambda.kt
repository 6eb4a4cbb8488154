package cart

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.cart.CheckoutViewModel
import kotlinx.coroutines.flow.StateFlow
import no.syvavex.android.R

/**
 * The order screen's top bar (the Scaffold's top bar in OrderUiKt.showOrderScreen): the order
 * title, with a progress bar under it while the view model is busy. kind is the merged-lambda
 * index the caller passes; only 2 is built.
 */
class CartLambda(
    @JvmField val viewModel: CheckoutViewModel,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        val busy = (viewModel.busyState as StateFlow<*>).collectAsState()
        Column {
            TopAppBar(title = { Text(stringResource(R.string.order_title)) })
            if (busy.value == true) {
                LinearProgressIndicator(Modifier.fillMaxWidth())
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
