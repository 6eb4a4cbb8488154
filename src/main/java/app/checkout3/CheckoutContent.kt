package app.checkout3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart.CheckoutViewModel
import no.syvavex.android.R
import no.syvavex.model.data.order.OrderEntry
import no.syvavex.model.data.product.Product

/**
 * The content of the scanner's sliding checkout panel (CartScreenLambda): what the scanner last
 * handed on in entry (the scanned product, which "Legg i handlekurven" adds to the cart through the
 * view model, or a cart entry) and the cart's total from the checkout view model. kind is the
 * merged-lambda index the caller passes; only 5 is built. (A guess: the panel's own code is
 * missing; the add button is the one place that calls addToCart with the scanned product.)
 */
class CheckoutContent(
    @JvmField val entry: MutableState<*>,
    @JvmField val kind: Int,
    @JvmField val viewModel: CheckoutViewModel,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        val cart = viewModel.cart.collectAsState().value
        val orderEntry = entry.value as? OrderEntry
        val product = entry.value as? Product
        Surface(Modifier.fillMaxWidth(), elevation = 8.dp) {
            Column(Modifier.padding(16.dp)) {
                if (orderEntry?.product != null) {
                    Text("${orderEntry.quantity} x ${orderEntry.product?.name ?: ""}")
                }
                if (product?.code != null) {
                    Text("${product.name ?: ""} ${product.price?.formattedValue ?: ""}")
                    Button(onClick = { viewModel.addToCart(product) }) {
                        Text(stringResource(R.string.mobile_checkout_add_to_cart))
                    }
                }
                Text(stringResource(R.string.cart_title) + ": " + (cart.totalPriceWithTax?.formattedValue ?: ""))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
