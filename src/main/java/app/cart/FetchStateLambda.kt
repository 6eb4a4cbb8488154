/*
 * Fetches checkout status for a code. A successful non-null body is emitted to navigation. A
 * thrown exception sets status to ERROR. Any other response sets status to what errorStatus
 * returns for the parsed error.
 */
package app.cart

import app.api2.ApiService
import app.status.ComposeState
import sg.LoggerHolder as Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import no.syvavex.model.ErrorResponse
import no.syvavex.util.DefaultDetail

private suspend fun CoroutineScope.fetchStateLambda(code: String, viewModel: CheckoutViewModel) {
    val response = try {
        ApiService.checkoutStatus(code, DefaultDetail.instance)
    } catch (e: Exception) {
        Logger2.e(e.toString())

        viewModel.status.update {
            ComposeState.ERROR
        }
        return
    }
    if (response.isSuccessful) {
        response.body()?.let {
            viewModel.navigation.emit(it)
            // Returning keeps a delivered status from also being logged and marked as failed
            // below.
            return
        }
    }
    Logger2.e("Failed to fetch checkout status")

    viewModel.status.update {
        ErrorResponse(
            response.errorBody()?.string(),
            response.code()
        ).let {
            viewModel.errorStatus(it)
        }
    }
}
