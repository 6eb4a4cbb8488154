package account

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import no.syvavex.model.ErrorResponse

/**
 * View model of the saved payment cards: state holds the last error a card request reported
 * (null until one does).
 */
class PaymentCardsViewModel : ViewModel() {
    @JvmField
    val state = MutableStateFlow<ErrorResponse?>(null)
}
