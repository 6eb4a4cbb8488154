/*
 * Looks up a product by code with a direct API call and reports the outcome through one of two
 * callbacks. The call runs in the ShopScope.INSTANCE scope, while lookup suspends on IO until that
 * call resumes or cancels the continuation. A 429 response publishes waiting-room data decoded
 * from its error body. Any other failure or exception cancels the continuation, and lookup catches
 * that, logs it, passes it to errorCallback and records a product-not-found event.
 */
package app.scan

import app.analytics.Analytics
import app.api2.ApiCalls
import app.api2.ShopScope
import sg.LoggerHolder as Logger2
import com.squareup.moshi.Moshi
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.data.product.Product
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import no.syvavex.util.BasicDetail

class ScanProductFallback(
    private val successCallback: (Product) -> Unit,
    private val errorCallback: ((Throwable) -> Unit)?,
    private val productCode: String,
) {
    suspend fun lookup() = try {
        val product = withContext(Dispatchers.IO) {
            suspendCancellableCoroutine<Product> { cont ->
                ShopScope.INSTANCE.launch {

                    try {
                        val call = ApiCalls.loadWithOption(productCode, BasicDetail.instance)
                        val body = call.body()
                        // A successful response with a null body is not 429, so it takes the
                        // cancel path below.
                        if (call.isSuccessful && body != null) cont.resume(body)
                        else {
                            val errorBody: String? = call.errorBody()?.string()
                            val code: Int = call.code()
                            // 429: publish the waiting room and leave the lookup pending
                            if (code == 429) {
                                // With no error body, nothing is published, but the lookup is
                                // still not resumed.
                                errorBody?.let {
                                    // When the JSON parses to null, the waiting-room state is set
                                    // to null.
                                    ShopScope.getApi().waitingRoomState.value = Moshi.Builder()
                                        .add(DateAdapter())
                                        .add(BigDecimalAdapter())
                                        .build()
                                        .adapter(VmpQueue::class.java)
                                        .fromJson(it)?.cfWaitingRoom
                                }
                            } else {

                                val errorResponse = ErrorResponse(
                                    errorBody,
                                    code
                                )
                                Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                                Logger2.log(errorResponse.getFirstMessage())
                                // Cancelling with a cause makes the suspended call in lookup
                                // throw, which lands in the outer catch.
                                cont.cancel(errorResponse.throwableFromFirstErrorMessage)
                            }
                        }
                    } catch (e: Exception) {
                        Logger2.log("Error making API call: ${e.stackTraceToString()}")
                        Analytics.logException(e)
                        // This error is built without a body or code, so it carries none of the
                        // server's message.
                        cont.cancel(ErrorResponse().throwableFromFirstErrorMessage)

                    }

                }
            }
        }
        // This is inside the try, so an exception thrown by successCallback also reaches
        // errorCallback.
        successCallback(product)
    } catch (e: Throwable) {
        // Because this catches Throwable, cancelling the caller while a 429 lookup waits also
        // counts as a failure.
        Analytics.logException(e)
        errorCallback?.invoke(e)

        Analytics.logEvent(
            "scan_product",
            "product_not_found",
            productCode
        )
    }
}
