package app.api2

import app.api2.ApiCalls.apiClient
import app.analytics.Analytics
import timber.log.Timber
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.query.QueryOrders
import no.syvavex.model.query.UserId
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

/**
 * Executes a request to submit orders for the current user.
 * @param onSuccess Callback executed on success with the returned data.
 * @param onError Callback executed on error with an ErrorResponse object.
 * @param orders The order query sent for the current user.
 */
suspend fun submitOrdersRequest(
    onSuccess: (Any) -> Unit,
    onError: (ErrorResponse) -> Unit,
    orders: QueryOrders
) {
    // onSuccess runs inside the try, so an exception thrown by the callback also ends in the catch
    // and then onError runs too.
    try {
        // Send the API request within an IO context (non-blocking)
        val response = withContext(Dispatchers.IO) {
            FetchOrderHistory(UserId.CURRENT, orders)()
        }

        val body = response.body()
        if (response.isSuccessful && body != null) {
            // On success, execute the callback with the response body
            onSuccess(body)
        } else {
            // Handle cases where the API responds but the body is null or the response is unsuccessful
            if (response.code() == 429) {
                // An OkHttp response body can be read only once, so the text is kept in errorBody.
                val errorBody = response.errorBody()?.string()
                // A 429 calls neither onSuccess nor onError. A null body leaves waitingRoom
                // unchanged, a body parsing to null sets it to null, and malformed JSON throws
                // into the catch.
                if (errorBody != null) {
                    val api = ShopScope.getApi()
                    // Too many requests: publish the waiting room sent in the error body
                    ShopScope.getApi().waitingRoomState.value =
                        Moshi.Builder().apply {
                            add(DateAdapter())
                            add(BigDecimalAdapter())
                            add(KotlinJsonAdapterFactory())
                        }.build().adapter(VmpQueue::class.java).fromJson(errorBody)?.cfWaitingRoom
                }
            } else {
                // This also covers a 2xx response with a null body, which is reported with its
                // status code.
                val errorResponse =
                    ErrorResponse(response.errorBody()?.string(), response.code())
                Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                Timber.e(errorResponse.getFirstMessage())
                onError(errorResponse)
            }
        }
    } catch (t: Exception) {
        // Handle any other errors (e.g., network failure)
        Timber.e("Error making API call: ${t.toString()}")

        Analytics.logException(t)
        // Send the error response to the provided error callback
        onError(ErrorResponse())
    }
}
