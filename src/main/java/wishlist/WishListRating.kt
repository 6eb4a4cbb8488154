package wishlist

import app.api2.ApiCalls
import no.syvavex.model.data.product.Product

/**
 * Sends the user's rating and comment for [product] from a wish list row. A failure is shown as a
 * message through the presenter's view; the list itself is not reloaded, so [listCode] only names
 * the list the rating came from.
 */
suspend fun WishListPresenter.submitRating(listCode: String, product: Product, rating: Float, text: String) {
    try {
        ApiCalls.submitRating(product.code, rating, text)
    } catch (exception: Exception) {
        showMessage(exception.localizedMessage)
    }
}
