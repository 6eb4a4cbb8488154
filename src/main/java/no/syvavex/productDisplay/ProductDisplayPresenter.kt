/*
 * Fills the product display view from a product's stored review and quota, and forwards new
 * reviews to the model, which reports errors back here to be logged.
 */
package no.syvavex.productDisplay

import android.widget.TextView
import com.calvitro.mobile.lib.commerce.data.product.Product
import no.syvavex.R
import no.syvavex.util.ScreenUtils
import timber.log.Timber
import java.lang.ref.WeakReference

class ProductDisplayPresenter(view: ProductDisplayContract.ViewOps) :
  ProductDisplayContract.PresenterOps, ProductDisplayContract.PresenterInterface {

  /**
   * Held weakly so the presenter does not keep the view alive; every call re-reads it and does
   * nothing once it is gone.
   */
  val view = WeakReference(view)
  /**
   * Created on first use because the model needs this presenter as its callback target.
   */
  val model: ProductDisplayContract.ModelOps by lazy { ProductDisplayModel(this) }

  override fun populateRatedProduct(product: Product) {
    product.productUserData?.review?.let {
      view.get()?.setRatingStars(it.rating.toInt())
      view.get()?.setCommentText(it.comment)
    } ?: run {
      // With no stored review, the view is cleared to zero stars and an empty comment.
      view.get()?.setRatingStars(0)
      view.get()?.setCommentText("")
    }
  }

  override fun createNewReview(comment: String, rating: Float, product: Product) {
    // Request sending a rating to Hybris
    model.sendReview(product, comment, rating)
  }

  override fun onError(message: String) {
    Timber.e("Error $message")
  }

  override fun userIsLoggedOut() {
    Timber.e("User is logged out")
  }

  override fun showQuota(product: Product?) {
    if (product?.isQuota() == true) {
      val infoText = view.get()?.quota()?.findViewById<TextView>(R.id.info_text)
      infoText?.text = infoText?.context?.getString(R.string.quantityText, product.maxQuantity)
      view.get()?.quota()?.let { ScreenUtils.show(it) }
    } else {
      view.get()?.quota()?.let { ScreenUtils.hide(it) }
    }
  }
}
