package payment

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import no.syvavex.model.data.order.PaymentDetails

/**
 * View model of the user's saved payment cards: [paymentDetails] holds the cards last loaded
 * (expired ones already left out), empty until a load answers.
 */
class PaymentDetailsViewModel : ViewModel() {
    @JvmField
    val paymentDetails = MutableStateFlow<List<PaymentDetails>>(emptyList())
}
