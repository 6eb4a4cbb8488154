/*
 * Loads checkout data into viewModel.data; exceptions, failed responses and null bodies only log
 * and leave data unchanged.
 */
package app.cart

import app.api2.ApiService
import sg.LoggerHolder as Logger2
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.loadCartLambda(viewModel: CheckoutViewModel) {
    val response = try {
        ApiService.loadData()
    } catch (e: Exception) {
        Logger2.e(e.toString())
        return
    }
    if (response.isSuccessful) {
        response.body()?.let {
            viewModel.data.value = it
            return
        }
    }
    Logger2.d("Checkout data unavailable")
}
