package checkoutflow

import app.cart.CheckoutViewModel
import no.syvavex.model.OrderPaymentStatus

/**
 * Callback of the mobile checkout's payment start (CheckoutViewModel.commands.launchAction): it gets
 * the order's payment status, or null and the failure. kind 0 publishes the status in cardIdState,
 * where the terminal screen (ViewModelScreen) and the receipt route read it; a failed start
 * publishes null.
 */
class CheckoutCallback(val viewModel: CheckoutViewModel, val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(status: Any?, error: Any?): Any? {
        viewModel.cardIdState.value = status as OrderPaymentStatus?
        return Unit
    }
}
