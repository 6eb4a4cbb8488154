/*
 * Sends one product's cart change to the shop API and handles the reply. Without a quantity the
 * entry is deleted; with one, its quantity is set. On success the view model's loading flag is
 * cleared and the cart is refreshed. A 429 reply is read as a waiting-room queue and published,
 * while other failures and thrown exceptions are logged and reported and the loading flag is
 * cleared. CartUpdateCoroutine runs the extension in the scope it is given and never passes a
 * quantity.
 */
package app.cart

import app.analytics.Analytics
import app.api2.cartModification
import app.api2.cartModifyRequest
import app.api2.ShopScope
import sg.LoggerHolder as Logger
import kotlinx.coroutines.CoroutineScope
import sg.LoggerHolder
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.query.UserId
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import app.callbacks.UserSession
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.coroutines.Continuation

/** LoadOrderCoroutine's launch: [cartUpdateCoroutine] for the entry, in the launching scope. */
class CartUpdateCoroutine(@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, private val viewModel: CheckoutViewModel, private val productCode: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.cartUpdateCoroutine(viewModel, productCode)
}

/** A [quantity] (AddProductLambda) sets the entry's quantity; without one the entry is deleted. */
suspend fun CoroutineScope.cartUpdateCoroutine(viewModel: CheckoutViewModel, productCode: String, quantity: Int? = null) {
    try {
        // If lazyInit does not hold a UserSession, this cast throws, and the catch block below
        // handles it.
        val userId: UserId = (viewModel.lazyInit.value as UserSession).currentUserId()
        val cartId = viewModel.cart.value.code.toString()

        val userResponse = if (quantity == null) cartModification(userId, cartId, productCode)
            else cartModifyRequest(userId, cartId, productCode, quantity)

        val userResponse2 = userResponse

        if (userResponse2.isSuccessful)
            // A successful reply with a null body does not return here. It falls through to the
            // when below, where its 2xx code takes the else branch.
            userResponse2.body()?.let {
                viewModel.apply {
                    loadingState.value = false
                    refreshCart()
                }
                return
            }

        with(ShopScope.INSTANCE) {
            when (userResponse2.code()) {
                // the error body carries the waiting-room queue
                429 ->
                    userResponse2.errorBody()
                        ?.string()
                        ?.let {
                            val waitingRoomState = ShopScope.getApi().waitingRoomState
                            // Adapters added with add are consulted before
                            // KotlinJsonAdapterFactory, so dates and BigDecimal values use the
                            // custom adapters.
                            val queue = Moshi.Builder().add(DateAdapter()).add(BigDecimalAdapter()).add(KotlinJsonAdapterFactory()).build()
                                .adapter(VmpQueue::class.java).fromJson(it)
                            // A body that parses to null clears the waiting-room value.
                            waitingRoomState.value = queue?.cfWaitingRoom
                        }
                else -> {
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
        // This also catches network failures and JSON parse errors from the 429 branch.
        LoggerHolder.logger.log("Error making API call: ${e.message}")
        Analytics.logException(e)

        ErrorResponse()
        viewModel.apply {
            loadingState.value = false
            Logger.log()
        }
    }
}
