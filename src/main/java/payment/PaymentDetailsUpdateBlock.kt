package payment

import kotlinx.coroutines.CoroutineScope
import no.syvavex.model.data.order.PaymentDetails
import kotlin.coroutines.Continuation

/**
 * Coroutine body that publishes a loaded card list in the view model's [PaymentDetailsViewModel.paymentDetails].
 */
class PaymentDetailsUpdateBlock(
    private val viewModel: PaymentDetailsViewModel,
    private val details: List<PaymentDetails>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.paymentDetails.value = details
    }
}
