package uiscope

import app.api2.CartManager
import app.api2.throttledUserCall
import kotlinx.coroutines.CoroutineScope
import no.syvavex.model.ErrorResponse
import no.syvavex.model.query.QueryPayment
import kotlin.coroutines.Continuation

/**
 * Coroutine body that sets the payment of the current cart (PUT users/current/carts/{cart}/
 * paymentdetails) from the query: a saved card's id, "" for a new card (saveCard says whether to
 * keep it) or "Vipps". A failure goes to the presenter's view and then to [onError].
 */
class SavePaymentCoroutine(
    private val presenter: WeakViewScopeHolder,
    private val onSuccess: (() -> Unit)?,
    private val onError: ((ErrorResponse) -> Unit)?,
    private val query: QueryPayment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        throttledUserCall(
            { onSuccess?.invoke() },
            { error ->
                presenter.dispatchError(error.exceptionFromFirstErrorMessage)
                onError?.invoke(error)
            },
            CartManager.currentCartId,
            query.paymentDetailsId,
            query.saveCard
        )
    }
}
