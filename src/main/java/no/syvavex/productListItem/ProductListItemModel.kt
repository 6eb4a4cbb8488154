/*
 * Carries out the wishlist list screen's server calls through the injected service helper and
 * turns each response into a presenter callback. Loading a page wraps the request in before and
 * after hooks that toggle the presenter's loading state, and the wishlist received goes to
 * fillFavorites. Sending a review returns the created review together with its product. Adding a
 * whole list to the cart first refetches the cart, broadcasts it locally, and only then tells the
 * presenter.
 */
package no.syvavex.productListItem

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.Intent
import com.github.salomonbrys.kodein.instance
import com.calvitro.mobile.lib.commerce.data.EmptyResponse
import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.product.Product
import com.calvitro.mobile.lib.commerce.data.product.Review
import no.syvavex.model.query.QueryProductReview
import com.calvitro.mobile.lib.commerce.response.ResponseReceiver
import com.calvitro.mobile.lib.commerce.response.ResponseReceiverEmpty
import com.calvitro.mobile.lib.http.listener.OnRequestListener
import com.calvitro.mobile.lib.http.response.Response
import com.calvitro.mobile.lib.http.utils.RequestUtils
import no.syvavex.cart.CartHelperSingleton
import no.syvavex.hybris.HybrisUtil
import no.syvavex.hybris.VMPServiceHelper
import no.syvavex.hybris.WishListHelper
import no.syvavex.model.WishList
import no.syvavex.util.Inject.Injector
import java.io.Serializable

class ProductListItemModel(private val presenter: ProductListItemContract.PresenterOps) :
  ProductListItemContract.ModelOps {

  override fun loadData(wishListCode: String, pageNoToFetch: Int, storeCode: String?) {

    val wishListReceiver = object : ResponseReceiver<WishList> {

      override fun onResponse(response: Response<WishList>) {
        presenter.fillFavorites(response.data)
      }

      override fun onError(response: Response<ErrorList>) {
        val message = HybrisUtil.getFirstErrorSafe(response.data)
        presenter.onError(message)
      }

    }

    val listener = object : OnRequestListener {
      override fun beforeRequest() {
        // Shown before the request and hidden in afterRequest, whose isDataSynced flag is ignored.
        presenter.showLoading(true)
      }

      override fun afterRequest(isDataSynced: Boolean) {
        presenter.showLoading(false)
      }

      override fun afterRequestBeforeResponse() {

      }

    }

    val helper: VMPServiceHelper = Injector.kodein.instance()
    // Requests one page of the size set by WishListHelper.NO_OF_ITEMS_PER_PAGE for the given page
    // number and optional store.
    helper.getWishListData_Paginated(
      wishListReceiver,
      RequestUtils.generateUniqueRequestId(), wishListCode, storeCode, pageNoToFetch,
      WishListHelper.NO_OF_ITEMS_PER_PAGE, false, null, listener
    )
  }

  override fun sendReview(product: Product, comment: String, rating: Int) {
    val review = QueryProductReview().apply {
      productCode = product.code
      this.rating = rating
      this.comment = comment
    }

    val receiver = object : ResponseReceiver<Review> {

      override fun onResponse(response: Response<Review>) {
        // The product is passed along with the created review.
        presenter.onReviewCreated(response.data, product)
      }

      override fun onError(response: Response<ErrorList>) {
        presenter.onError(HybrisUtil.getFirstErrorSafe(response.data))
      }
    }

    val helper: VMPServiceHelper = Injector.kodein.instance()
    helper.createReviewForWishlistProduct(
      receiver,
      RequestUtils.generateUniqueRequestId(), review, false,
      null, null
    )

  }

  override fun addListToCart(wishListCode: String) {
    val receiver = object : ResponseReceiverEmpty {
      override fun onResponse(response: Response<EmptyResponse>?) {

        // The updated cart is fetched before anything is broadcast, so listeners and the presenter
        // see the cart after the list was added.
        CartHelperSingleton.getCart {
          // Pass on the new cart value
          val intent = Intent("BROADCAST_RECEIVER_DEFAULT")
            .apply {
              // The cart is cast to Serializable to fit in the intent extra; receivers read it
              // under this key.
              putExtra("CART_BROADCAST_SERIALIZED", it as Serializable)
            }
          LocalBroadcastManager.getInstance(Injector.context).sendBroadcast(intent)
          // The presenter is told only after the broadcast is sent.
          presenter.listAddedToCart(wishListCode)
        }
      }

      override fun onError(response: Response<ErrorList>?) {
        // Only the first error's message is passed; it is null when the response, its data or its
        // error list is missing.
        val error = response?.data?.errors?.get(0)
        presenter.addListToCartError(error?.message)
      }

    }

    val helper: VMPServiceHelper = Injector.kodein.instance()
    // The request listener hooks are left empty, so this call shows no loading state.
    helper.addListToCart(
      receiver, RequestUtils.generateUniqueRequestId(), wishListCode, null,
      object : OnRequestListener {
        override fun beforeRequest() {

        }

        override fun afterRequest(isDataSynced: Boolean) {
        }

        override fun afterRequestBeforeResponse() {

        }
      }
    )
  }
}
