/*
 * Registers the user for a notification about a product and reflects the outcome on the product
 * page. The request is made and awaited on the IO dispatcher, and the rest runs back on the
 * caller's context, where the view and binding are touched. On success with a body, the product's
 * user data is replaced and the mail button changes its icon and text. A 429 response publishes
 * the waiting-room queue parsed from the error body. Any other failure, or a thrown exception, is
 * logged and reported in a snackbar.
 */
package app.product.ui

import app.analytics.Analytics
import app.api2.ApiCalls
import app.ui.compose2.showSnackbar
import app.api2.ShopScope
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.awaitResponse
import sg.LoggerHolder
import no.syvavex.android.R
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.productDisplay.ProductDisplayFragment
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

suspend fun ProductDisplayFragment.registerProductNotification(productCode: String) {
    try {
        // Only the network call runs on IO; the caller's context is restored afterwards, so the UI
        // updates below run there.
        val response = withContext(Dispatchers.IO) {
            ApiCalls.apiClient.addProductNotification(productCode).awaitResponse()
        }
        // A 2xx response with an empty body gets no success handling and falls to the error
        // branches, where, not being 429, it builds an ErrorResponse.
        val userData = if (response.isSuccessful) response.body() else null
        if (userData != null) {
            showSnackbar(view, 
                "Varsling registrert. ${getString(
                    R.string.mail_notification_enabled
                )}"
            )
            // The product is replaced by a copy with the returned user data, not changed in place.
            // A null product stays null.
            product = product?.run { copy(productUserData = userData) }
            binding?.mailWhenAvailable?.run {
                // The four arguments are the left, top, right and bottom drawables, so the icon
                // goes on the right and any other sides are cleared.
                this.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    R.drawable.soppel, 0
                )
                text = getString(R.string.mail_notification_enabled)
            }
            // Returning here keeps the error handling below from also running after a success.
            return
        }
        val errorBody = response.errorBody()
        if (response.raw().code == 429) {
            // A 429 body describes the waiting room queue
            errorBody?.string()?.let { errorBodyStr ->
                ShopScope.getApi().waitingRoomState.value = Moshi.Builder()
                    .add(DateAdapter())
                    .add(BigDecimalAdapter())
                    .build()
                    .adapter(VmpQueue::class.java)
                    .fromJson(errorBodyStr)
                    ?.cfWaitingRoom
            }
        } else {
            // The error body can be read only once, which is why each branch reads it at most
            // once. A null body is passed to ErrorResponse as null, together with the HTTP status.
            val errorResponse = ErrorResponse(errorBody?.string(), response.code())
            Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
            LoggerHolder.log()
            showSnackbar(view, errorResponse.getFirstMessage())
        }
    } catch (exception: Exception) {
        LoggerHolder.log()
        // Handle the exception accordingly (e.g., show error message to the user)
        Analytics.logException(exception)
        // A default ErrorResponse supplies the snackbar text when no server message is available.
        showSnackbar(view, ErrorResponse().getFirstMessage())
    }

}
