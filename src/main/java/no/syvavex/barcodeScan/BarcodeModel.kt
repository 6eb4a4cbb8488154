/*
 * Looks up products for the barcode scan screen, either by scanned barcode or by product code, and
 * hands the result to a callback supplied by the caller. Each public search launches a coroutine
 * on the main dispatcher and runs a callback-based service request on the IO dispatcher through a
 * suspending wrapper. It then invokes the callback back on the main thread. A service error ends
 * the wrapper's wait with a Throwable built from the first reported error. The catch block tracks
 * that error, passes it to the presenter's failure method and logs a not-found scan action.
 */
package no.syvavex.barcodeScan

import com.github.salomonbrys.kodein.instance
import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.product.Product
import com.calvitro.mobile.lib.commerce.query.QueryProduct
import com.calvitro.mobile.lib.commerce.response.ResponseReceiver
import com.calvitro.mobile.lib.http.response.Response
import com.calvitro.mobile.lib.http.utils.RequestUtils
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import no.syvavex.hybris.VMPServiceHelper
import no.syvavex.util.Inject.Injector
import no.syvavex.util.tracking.VMPTracker

class BarcodeModel(val presenter: BarcodeContract.PresenterOps) : CoroutineScope, BarcodeContract.ModelOps {

    /**
     * Coroutines launched from this scope start on the main dispatcher, so both response callbacks
     * and presenter.failure run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Resolved from the injector on every access rather than stored.
     */
    private val vmpServiceHelper: VMPServiceHelper
        get() = Injector.kodein.instance()

    /**
     * Runs an asynchronous task to search an article based on the bar code.
     */
    override fun searchProduct(barcode: String, response: (Product?) -> Unit) {
        launch {
            try {
                val product = withContext(Dispatchers.IO) {
                    requestSearchProduct(barcode)
                }
                // The product is null when the service responds without data, so the callback must
                // handle null rather than expect an error.
                response(product)
            } catch (e: Throwable) {
                VMPTracker.trackException(e)
                presenter.failure(e)
                VMPTracker.trackActionWithCategory("scan_product", "product_not_found", barcode)
            }
        }
    }

    override fun searchProductFromCode(productCode: String, response: (Product) -> Unit) {
        launch {
            try {
                val product = withContext(Dispatchers.IO) {
                    getProduct(productCode)
                }
                response(product)
            } catch (err: Throwable) {
                VMPTracker.trackException(err)
                presenter.failure(err)
                VMPTracker.trackActionWithCategory("scan_product", "product_not_found", productCode)
            }
        }
    }

    /**
     * Turns the receiver callbacks into a suspend call: a response resumes with its data, and an
     * error cancels the continuation with a built Throwable.
     */
    private suspend fun requestSearchProduct(barcode: String): Product? = suspendCancellableCoroutine { continuation ->

        vmpServiceHelper.getProductByBarcode(object : ResponseReceiver<Product> {
            override fun onResponse(response: Response<Product>?) {
                continuation.resume(response?.data)
            }

            override fun onError(response: Response<ErrorList>) {
                val firstErrorObj = response.data.errors[0]
                // The error message becomes the Throwable's message and the error type is wrapped
                // as its cause.
                val e = Throwable(firstErrorObj.message, Throwable(firstErrorObj.type))
                continuation.cancel(e)
            }

        }, RequestUtils.generateUniqueRequestId(), barcode, false, null, null)
    }

    /**
     * Works like requestSearchProduct but queries by product code and resumes with the response
     * data typed as non-null.
     */
    private suspend fun getProduct(productCode: String): Product = suspendCancellableCoroutine { continuation ->
        val responseReceiver = object : ResponseReceiver<Product> {
            override fun onError(response: Response<ErrorList>) {
                val firstErrorObj = response.data.errors[0]
                val e = Throwable(firstErrorObj.message, Throwable(firstErrorObj.type))
                continuation.cancel(e)
            }

            override fun onResponse(response: Response<Product>) {
                continuation.resume(response.data)
            }
        }
        // The query carries only the product code.
        val queryProduct = QueryProduct()
        queryProduct.code = productCode
        vmpServiceHelper.getProduct(responseReceiver, RequestUtils.generateUniqueRequestId(), queryProduct, false, null, null)
    }
}
