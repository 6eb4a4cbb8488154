/*
 * Sends a delivery address for the current session's cart and reports the result through
 * callbacks. The cart id is read from ShopScope's user information and passed with the address to
 * updateAddress on the IO dispatcher. A success status runs successCallback. A 429 reply stores
 * the parsed queue's cfWaitingRoom in the shared waitingRoomState without calling either callback.
 * Other statuses are logged and sent to errorCallback as an ErrorResponse.
 */
package app.api2

import timber.log.Timber
import app.analytics.Analytics
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.query.QueryAddress
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import retrofit2.Response

suspend fun submitAddressRequest(
    successCallback: () -> Unit,
    errorCallback: (ErrorResponse) -> Unit,
    address: QueryAddress
) {
    try {
        val apiClient = ApiCalls.apiClient
        val session = ShopScope.getApi()

        // The cart id is taken before the network call, so an address is always sent for the cart
        // that was current when the call began.
        val cartId = session.userInformation.userInformation.cartId
        val response: Response<Void?> = withContext(Dispatchers.IO) {
            updateAddress(cartId, address)
        }

        if (response.isSuccessful) {
            successCallback()
            return
        }

        val statusCode = response.raw().code

        if (statusCode == 429) {
            response.errorBody()?.let { errBody ->
                val errorBodyString = errBody.string()
                errorBodyString?.let { body ->
                    val state = ShopScope.getApi().waitingRoomState
                    val moshi = Moshi.Builder().apply {
                        add(DateAdapter())
                        add(BigDecimalAdapter())
                        add(KotlinJsonAdapterFactory())
                    }.build()
                    val queue = moshi.adapter(VmpQueue::class.java).fromJson(body)

                    state.value = queue?.cfWaitingRoom
                }
            }
        } else {
            // For example, a 400 reply yields ErrorResponse(errorText, 400). Its first message is
            // logged before the callback gets it.
            val errorResponse = ErrorResponse(
                response.errorBody()?.string(),
                statusCode
            )

            Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
            Timber.d(errorResponse.getFirstMessage())
            errorCallback(errorResponse)
        }
    } catch (e: Exception) {
        Timber.d(e.toString())
        Analytics.logException(e)
        // Exceptions from the session lookup, the network or JSON parsing all end here with an
        // empty ErrorResponse.
        errorCallback(ErrorResponse())
    }
}
