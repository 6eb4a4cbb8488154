/*
 * Builds a review query from a product and sends it through the injected service helper, reporting
 * only failures back to the presenter; it also answers whether a user is logged in.
 */
package no.syvavex.productDisplay

import com.github.salomonbrys.kodein.instance
import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.product.Product
import com.calvitro.mobile.lib.commerce.data.product.Review
import no.syvavex.model.query.QueryProductReview
import com.calvitro.mobile.lib.commerce.response.ResponseReceiver
import com.calvitro.mobile.lib.http.response.Response
import com.calvitro.mobile.lib.http.utils.RequestUtils
import no.syvavex.hybris.HybrisUtil
import no.syvavex.hybris.VMPServiceHelper
import no.syvavex.util.Inject.Injector
import timber.log.Timber

class ProductDisplayModel(private val presenter: ProductDisplayContract.PresenterOps) :
  ProductDisplayContract.ModelOps {

  override fun isUserLoggedIn(): Boolean {
    val helper: VMPServiceHelper = Injector.kodein.instance()
    return helper.isUserLoggedIn()
  }

  override fun sendReview(product: Product, comment: String, rating: Float) {
    val review = QueryProductReview().apply {
      this.productCode = product.code
      // The Float rating is truncated, so 4.9 becomes 4.
      this.rating = rating.toInt()
      this.comment = comment
    }

    val receiver = object : ResponseReceiver<Review> {

      override fun onResponse(response: Response<Review>) {
        // Success is only logged; the presenter is not told.
        Timber.d("Received response ${response.data}")
      }

      override fun onError(response: Response<ErrorList>) {
        // Passes the first error text from the error list to the presenter.
        presenter.onError(HybrisUtil.getFirstErrorSafe(response.data))
      }
    }

    // Resolved from the dependency container on each call rather than kept as a field.
    val helper: VMPServiceHelper = Injector.kodein.instance()
    helper.createReviewForWishlistProduct(receiver,
      RequestUtils.generateUniqueRequestId(), review, false,
      null, null)
  }
}
