package productview

import android.view.View
import app.product.ui.productAvailabilityCoroutine
import app.product.ui.productHolderCoroutine
import app.product.ui.productUserDataCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import no.syvavex.model.data.product.AvailabilityHolder
import no.syvavex.model.data.product.ProductUserData
import no.syvavex.productDisplay.ProductDisplayFragment

/**
 * Loads the product page for [productCode]: the product's availability and the user's data for it,
 * then the full product, which is bound together with both before [view] is shown again (an error
 * loading the product, such as an unknown code, shows [view] with the message). Availability or
 * user data that cannot be had (an error) is bound as none; a waiting room that never answers
 * loads nothing more.
 */
suspend fun loadProduct(productCode: String, fragment: ProductDisplayFragment, view: View) {
    val holder: AvailabilityHolder = fetch<AvailabilityHolder> { data, error ->
        productHolderCoroutine(productCode, data, error)
    } ?: AvailabilityHolder()
    val userData: ProductUserData = fetch<ProductUserData> { data, error ->
        productUserDataCoroutine(productCode, data, error)
    } ?: ProductUserData()
    productAvailabilityCoroutine(productCode, fragment, holder, userData, view, view)
}

/**
 * Runs a request that reports through a data and an error continuation and returns what either
 * of them got.
 */
private suspend fun <T> fetch(request: suspend (Continuation<T?>, Continuation<T?>) -> Unit): T? =
    coroutineScope {
        suspendCoroutine { continuation ->
            launch(start = CoroutineStart.UNDISPATCHED) { request(continuation, continuation) }
        }
    }
