/*
 * Loads the full product detail for one code, puts the caller's availability holder and user data
 * into it, and binds the result into the product fragment. A 429 reply feeds the shared
 * waiting-room state and shows nothing. Other error replies and exceptions are logged, reported to
 * analytics, shown in a snackbar when the fragment still has a binding, and make messageView
 * visible. progressView is shown only on success.
 */
package app.product.ui

import android.view.View
import app.analytics.Analytics
import app.api2.ApiCalls
import app.api2.ShopScope
import sg.LoggerHolder
import app.ui.compose2.ExceptionMessages
import app.ui.compose2.showSnackbar
import ui.showView as show
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CancellationException
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.data.product.AvailabilityHolder
import no.syvavex.model.data.product.Product
import no.syvavex.model.data.product.ProductUserData
import no.syvavex.productDisplay.ProductDisplayFragment
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import no.syvavex.util.FullDetail

suspend fun productAvailabilityCoroutine(productCode: String,
                                          fragment: ProductDisplayFragment,
                                          holder: AvailabilityHolder,
                                          data: ProductUserData,
                                          progressView: View?,
                                          messageView: View?) {
    try {
        val result = ApiCalls.loadWithOption(productCode, FullDetail.instance)
        result.apply {
            if (isSuccessful) {
                val body = body()
                if (body != null) {
                    val product = body as Product
                    if (fragment.view != null) {
                        // The caller's holder and data replace whatever availability and user data
                        // the fetched product carries. Binding is skipped when the fragment has no
                        // view, e.g. when its view has been destroyed.
                        ProductDisplayFragment.bindProduct(fragment, product.copy(availability = holder, productUserData = data))
                    }
                    progressView?.show()
                    return
                }
            }
            // Also reached by a 2xx reply with no body; its code is then not 429, so it takes the
            // error branch with a null error body.
            val code = raw().code
            val errorBody = errorBody()
            if (code == 429) { // Cloudflare waiting room
                if (errorBody == null) {
                    return
                }
                val responseString = errorBody.string()
                if (responseString != null) {
                    val cfWaitingRoomLiveData = ShopScope.getApi().waitingRoomState

                    val moshi = Moshi.Builder()
                        .add(DateAdapter())
                        .add(BigDecimalAdapter())
                        .build()

                    // A malformed body throws here and is handled by the generic Exception catch,
                    // which shows the default error message.
                    val vmpQueue = moshi.adapter(VmpQueue::class.java).fromJson(responseString)
                    cfWaitingRoomLiveData.value = vmpQueue?.cfWaitingRoom
                }
                return
            } else {
                val errorResponse = ErrorResponse(errorBody?.string(), code)

                Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                LoggerHolder.logError(errorResponse.getFirstMessage())
                // The snackbar needs the fragment's binding, but messageView is made visible
                // either way.
                if (fragment.binding != null) {
                    showSnackbar(messageView, errorResponse.getFirstMessage())
                }
                messageView?.show()
            }
        }

    } catch (exception: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of being logged and shown as a
        // failed call.
        throw exception
    } catch (exception: Exception) {
        LoggerHolder.logError("Error making API call: " + ExceptionMessages.messageOf(exception))
        Analytics.logException(exception)
        // With no server body, a default ErrorResponse supplies the message shown for exceptions.
        val errorResponse: ErrorResponse = ErrorResponse()
        if (fragment.binding != null) {
            showSnackbar(messageView, errorResponse.getFirstMessage())
        }
        messageView?.show()
    }

}
