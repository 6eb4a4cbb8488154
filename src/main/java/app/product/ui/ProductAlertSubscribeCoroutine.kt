/*
 * Fetches the user's data for one product off the main thread and, on a successful reply with a
 * body, stores it on the fragment's product, shows a fixed snackbar and sets the
 * mail-when-available button's icon and text. A 429 reply publishes the parsed waiting-room state
 * to the shared API object. Other failures and thrown exceptions are only logged and reported to
 * analytics.
 */
package app.product.ui

import app.analytics.Analytics
import app.api2.productUserData
import app.api2.ShopScope
import sg.LoggerHolder
import app.ui.compose2.Coroutines
import app.ui.compose2.ExceptionMessages
import app.ui.compose2.showSnackbar
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import no.syvavex.android.R
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.data.product.ProductUserData
import no.syvavex.productDisplay.ProductDisplayFragment
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

suspend fun productAlertSubscribeCoroutine(productCode: String,
                                           fragment: ProductDisplayFragment) {
    try {
        val result = Coroutines.runOn(Dispatchers.IO) { productUserData(productCode) }
        if (result.isSuccessful) {
            val body = result.body()
            if (body != null) {
                val productUserData = body as ProductUserData
                showSnackbar(fragment.view, "Varsling slettet.")
                // copy keeps every other product field; if fragment.product is null it stays null
                // and only the button changes.
                fragment.product = fragment.product?.copy(productUserData = productUserData)
                fragment.binding?.mailWhenAvailable?.let {
                    it.setCompoundDrawablesWithIntrinsicBounds(R.drawable.epost_liten, 0, 0, 0)
                    it.text = fragment.getString(R.string.mail_when_available)
                }
                return
            }
        }
        // Reached for non-2xx replies and also for a 2xx reply with no body, e.g. a 204, which
        // goes to the else branch below with a null error body.
        val code = result.raw().code
        val errorBody = result.errorBody()
        if (code == 429) { // Cloudflare waiting room
            if (errorBody == null) {
                return
            }
            // string() reads the whole body and can be consumed only once, so the text is kept in
            // responseString for parsing.
            val responseString = errorBody.string()
            if (responseString != null) {
                val cfWaitingRoomLiveData = ShopScope.getApi().waitingRoomState

                val moshi = Moshi.Builder()
                    .add(DateAdapter())
                    .add(BigDecimalAdapter())
                    .build()

                // A body that is not valid JSON for VmpQueue throws into the catch below, while a
                // JSON null sets the waiting-room state to null.
                val vmpQueue =
                    moshi.adapter(VmpQueue::class.java).fromJson(responseString)
                cfWaitingRoomLiveData.value = vmpQueue?.cfWaitingRoom
            }
            return
        } else {
            // The raw error text and status code are wrapped so the first message can be logged
            // and turned into a throwable for analytics.
            val errorResponse = ErrorResponse(errorBody?.string(), code)

            Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
            LoggerHolder.logError(errorResponse.getFirstMessage())
        }
    } catch (exception: Exception) {
        LoggerHolder.logError("Error making API call: " + ExceptionMessages.messageOf(exception))
        Analytics.logException(exception)
        ErrorResponse()
    }
}
