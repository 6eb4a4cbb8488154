package app.cart

import app.analytics.Analytics
import app.api2.ApiCalls
import app.api2.ShopScope
import sg.LoggerHolder as Logger
import kotlinx.coroutines.CoroutineScope
import sg.LoggerHolder
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.query.UserId
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import x.c1_2
import yb.i0_2

suspend fun CoroutineScope.cartUpdateCoroutine(viewModel: CartViewModel, productCode: String) {
    try {
        val userId: UserId = viewModel.lazyInit.value.currentUserId()
        val cartId = viewModel.cart.value.code.toString()

        val userResponse = ApiCalls.apiClient.modifyCart(userId, cartId, productCode)

        val userResponse2 = userResponse

        // A successful response with a null body falls through to the status-code handling below
        // instead of refreshing.
        if (userResponse2.isSuccessful)
            userResponse2.body()?.let {
                viewModel.apply {
                    loadingState.value = false
                    // Loading is cleared before the refresh, and the return skips all error
                    // handling.
                    refreshCart()
                }
                return
            }

        with(ShopScope) {
            // On 429 only the waiting-room state changes and loadingState keeps its value. A
            // missing error body changes nothing.
            when (userResponse2.code()) {
                // the error body carries the waiting-room queue
                429 ->
                    userResponse2.errorBody()
                        ?.string()
                        ?.let {
                            val waitingRoomState = ShopScope.api.cloudFlareWaitingRoomState
                            val builder = c1_2()
                            // Both adapters are registered before the queue is parsed from the
                            // error body.
                            builder.a(DateAdapter())
                            builder.a(BigDecimalAdapter())
                            val queue = i0_2(builder).a(VmpQueue::class.java).a(it) as VmpQueue?
                            waitingRoomState.value = queue?.cfWaitingRoom
                        }
                else -> {
                    // Any other status is logged and reported, then loading is cleared.
                    val errorResponse = ErrorResponse(
                        userResponse2.errorBody()?.string(),
                        userResponse2.code()
                    )

                    Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                    LoggerHolder.logger.log("Unsuccessful response (${errorResponse.getFirstMessage()})")

                    viewModel.apply {
                        loadingState.value = false
                        Logger.log()
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Any exception from the call or the parsing also ends with loading cleared.
        LoggerHolder.logger.log("Error making API call: ${e.messageFor()}")
        Analytics.logException(e)

        ErrorResponse()
        viewModel.apply {
            loadingState.value = false
            Logger.log()
        }
    }
}
