package app.order.receipt

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import no.syvavex.model.ErrorResponse
import no.syvavex.model.data.order.Order

/**
 * What the receipt screen shows: the order being fetched, the fetched order, or why it failed.
 */
sealed class ReceiptState {

    object Loading : ReceiptState()

    class Loaded(val order: Order) : ReceiptState()

    class Failed(val message: String) : ReceiptState()
}

/**
 * State of the order receipt screen, kept across view recreation of OrderReceiptFragment.
 */
class ReceiptViewModel : ViewModel() {

    val uiState = MutableStateFlow<ReceiptState>(ReceiptState.Loading)

    /**
     * Shows the order, then hands it to [onLoaded] (the purchase tracking).
     */
    fun onOrderLoaded(order: Order, onLoaded: (Any?) -> Any?) {
        uiState.value = ReceiptState.Loaded(order)
        onLoaded(order)
    }

    fun onOrderFailed(error: ErrorResponse) {
        uiState.value = ReceiptState.Failed(error.firstErrorSafe)
    }
}
