package app.api2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse

/**
 * Takes the greeting card off the current cart (DELETE users/current/carts/{cart}/greeting). A
 * successful status runs [onSuccess]; a failed one or an exception goes to [onError].
 */
class CartCheckoutCall(
    private val onSuccess: () -> Unit,
    private val onError: (Throwable) -> Unit
) {
    suspend fun startCall() {
        try {
            val response = withContext(Dispatchers.IO) { voidCall(CartManager.currentCartId) }
            if (response.isSuccessful) {
                onSuccess()
            } else {
                onError(ErrorResponse(response.errorBody()?.string(), response.code()).throwableFromFirstErrorMessage)
            }
        } catch (e: Exception) {
            onError(e)
        }
    }
}
