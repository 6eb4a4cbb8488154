@file:JvmName("CheckoutContentKt")

package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.cart.CheckoutViewModel
import app.functions.ClickCallback
import app.order.ui.OrderUiKt

/**
 * The checkout content that ThemedComposable restarts for its modes other than 0 (none is built).
 * It takes the inputs of the payment options; its own body isn't in the files, so it shows them.
 */
@Composable
fun checkoutContent(viewModel: CheckoutViewModel, onNavigateToCardSelect: ClickCallback) {
    OrderUiKt.showPaymentOptions(viewModel, onNavigateToCardSelect, currentComposer, 0)
}
