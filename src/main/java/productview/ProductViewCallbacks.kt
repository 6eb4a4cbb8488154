package productview

/**
 * The view of the product page's presenter (app.product.ui.ProductViewPresenter): told when
 * sending the user's rating fails.
 */
interface ProductViewCallbacks {
    fun onError(error: Throwable)
}
