package app.cart

import app.api2.ApiCalls
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import no.syvavex.model.ErrorResponse
import no.syvavex.util.FullDetail

/**
 * CartCallback's launch for a scanned product link: the product code after "/p/" is looked up
 * (products/{code}); the product goes to CartCallback kind 4, a failure to kind 5, as for a
 * scanned product code.
 */
class PaymentDetailsLambda(private val productCode: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, private val viewModel: CheckoutViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = try { ApiCalls.loadWithOption(productCode, FullDetail.instance) } catch (e: Exception) {
            if (e is CancellationException) throw e
            CartCallback(viewModel, 5).invoke(ErrorResponse())
            return
        }
        val product = response.body()
        if (response.isSuccessful && product != null) CartCallback(viewModel, 4).invoke(product)
        else CartCallback(viewModel, 5).invoke(ErrorResponse(response.errorBody()?.string(), response.code()))
    }
}
