/*
 * Declares the view, presenter and model roles of the product display screen: the presenter fills
 * the view from a product and sends new reviews through the model.
 */
package no.syvavex.productDisplay

import android.view.View
import com.calvitro.mobile.lib.commerce.data.product.Product

interface ProductDisplayContract {

  interface ViewOps {
    fun setRatingStars(rating: Int)
    fun setCommentText(comment: String)
    /**
     * May return null, so callers must handle a missing quota view.
     */
    fun quota(): View?
  }

  interface PresenterOps {
    fun userIsLoggedOut()
    fun onError(message: String)
  }

  interface PresenterInterface {
    fun showQuota(product: Product?)
    fun populateRatedProduct(product: Product)
    fun createNewReview(comment: String, rating: Float, product: Product)
  }

  interface ModelOps {
    fun sendReview(product: Product, comment: String, rating: Float)
    fun isUserLoggedIn(): Boolean
  }

}
