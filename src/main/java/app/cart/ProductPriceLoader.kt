package app.cart

import app.api2.fetchProduct
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import no.syvavex.model.ErrorResponse
import timber.log.Timber

/**
 * LoadPayment's launch while the product has no price: the carrier bag product (products/bag), whose
 * price the payment screen shows, is loaded into productState. A failure is only logged.
 */
class ProductPriceLoader(private val viewModel: CheckoutViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = try { fetchProduct() } catch (e: Exception) {
            Timber.e(e)
            return
        }
        val product = response.body()
        if (response.isSuccessful && product != null) viewModel.productState.value = product
        else Timber.e(ErrorResponse(response.errorBody()?.string(), response.code()).getFirstMessage())
    }
}
