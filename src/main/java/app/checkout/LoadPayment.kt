/*
 * Prepares checkout for payment on the view model: errors are cleared, and the price and the
 * payment details are fetched only while their values are still null. The call then suspends,
 * collecting cardId.
 */
package app.checkout

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.checkout.payment.StateCollector
import k1.MutableState
import app.cart.CheckoutViewModel
import app.cart.CartCallback as PaymentDetailsLoader
import app.cart.ProductPriceLoader
import kotlinx.coroutines.launch
import app.api2.RefreshScope
import app.order.receipt.CartEventHandler

// Loads missing product and payment data, then collects the checkout events; never returns normally
suspend fun CheckoutViewModel.loadPayment(onReceiptClick: Function1<*, *>, onStripePaymentNext: MutableState, context: Context) {
    clearErrors()
    if (product.value.price == null) {
        // launch starts the price loader concurrently, so the collection below begins without
        // waiting for the price.
        viewModelScope.launch(block = ProductPriceLoader(this, null))
    }
    if (paymentDetails.value.payments == null) {
        RefreshScope.INSTANCE.refresh(PaymentDetailsLoader(this, 1), CartEventHandler.DEFAULT)
    }
    cardId.collect(StateCollector(onReceiptClick, onStripePaymentNext, context, 4))
}
