/*
 * Fetches the user's payment details on the IO dispatcher and reports the result through one of
 * two callbacks. On success orderPayments gets a copy of the payments list, or null when the body
 * has none. A 429 publishes the waiting room parsed from the error body without calling either
 * callback.
 */
package app.api2

import app.analytics.Analytics
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.PaymentDetailsResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.data.order.PaymentDetails
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import timber.log.Timber

suspend fun paymentDetailsCall(
    orderPayments: (paymentDetails: List<PaymentDetails>?) -> Unit,
    callback2: (ErrorResponse) -> Unit) {

    try {
        val result = withContext(Dispatchers.IO){
            fetchPaymentDetails()
        }
        val body: PaymentDetailsResponse? = result.body()
        if (result.isSuccessful && body != null){
            val bodyPayments :List<PaymentDetails>? = body.payments
            // toList() hands the callback a new list, so it doesn't share the response body's
            // list.
            orderPayments(bodyPayments?.toList())
        } else when (result.code()) {
            // Too many requests: the body describes the waiting room
            429 -> result.errorBody()?.string()?.let {
                ShopScope.getApi().waitingRoomState.value = Moshi.Builder()
                    .add(DateAdapter())
                    .add(BigDecimalAdapter())
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(VmpQueue::class.java)
                    .fromJson(it)?.cfWaitingRoom
            }
            else -> {
                // Covers non-2xx codes other than 429, and a success whose body is null.
                val errorResponse = ErrorResponse(result.errorBody()?.string(), result.code())
                Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                Timber.e(errorResponse.getFirstMessage())
                callback2.invoke(errorResponse)
            }
        }
    } catch (e: Exception) {
        // Exceptions from the request or from parsing a 429 body land here, and callback2 gets a
        // no-argument ErrorResponse.
        Timber.e("Error making API call: ${e.stackTraceToString()}")
        Analytics.logException(e)
        callback2.invoke(ErrorResponse())
    }
}
