/*
 * Looks up a product through the callbacks of ShopScope.INSTANCE.loadProduct and reports the
 * result through the same success and error callbacks as the fallback lookup.
 */
package app.scan

import app.analytics.Analytics
import app.api2.ShopScope
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.data.product.Product

class ScanProductLookup(
    private val successCallback: (Product) -> Unit,
    private val errorCallback: ((Throwable) -> Unit)?,
    private val productCode: String,
) {
    suspend fun lookup() = try {
        val product = withContext(Dispatchers.IO) {
            // The success value is cast to Product and the failure to ErrorResponse, and the
            // failure is rethrown into the catch below.
            suspendCancellableCoroutine<Product> { cont ->
                ShopScope.INSTANCE.loadProduct(productCode, { cont.resume(it as Product) }, { cont.resumeWithException((it as ErrorResponse).throwableFromFirstErrorMessage) })
            }
        }
        // An exception from successCallback is caught here too and passed to errorCallback.
        successCallback(product)
    } catch (e: Throwable) {
        Analytics.logException(e)
        errorCallback?.invoke(e)

        Analytics.logEvent(
            "scan_product",
            "product_not_found",
            productCode
        )
    }
}
