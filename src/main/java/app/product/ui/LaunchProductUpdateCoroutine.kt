package app.product.ui

import app.api2.ApiCalls
import no.syvavex.model.data.product.Product
import productview.ProductViewCallbacks
import sg.LoggerHolder

/**
 * Sends [rating] and [comment] as the user's review of [product] (ProductViewPresenter's
 * launchProductUpdate). A success is only logged; a failure goes to the presenter's view, if it
 * is still there.
 */
suspend fun launchProductUpdateCoroutine(product: Product, rating: Float, comment: String?, presenter: ProductViewPresenter) {
    try {
        val userData = ApiCalls.submitRating(product.code, rating, comment)
        LoggerHolder.d("Received response $userData")
    } catch (exception: Exception) {
        (presenter.viewRef.get() as ProductViewCallbacks?)?.onError(exception)
    }
}
