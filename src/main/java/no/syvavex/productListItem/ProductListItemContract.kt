/*
 * Declares the roles of the wishlist item list screen: the presenter loads pages of a wishlist,
 * posts reviews and adds the whole list to the cart through the model, which reports results back
 * through the presenter callbacks that in turn drive the view.
 */
package no.syvavex.productListItem

import com.calvitro.mobile.lib.commerce.data.product.Product
import com.calvitro.mobile.lib.commerce.data.product.Review
import no.syvavex.model.WishList

interface ProductListItemContract {

  interface ViewOps {
    fun showLoading()
    fun hideLoading()
    // Adds a view to show that more items will be loaded
    fun addMoreLoadingView()
    // If needed removes the view that shows that more items will be loaded
    fun removeMoreLoadingView()
    fun onError(message: String)
    /**
     * By default the title is tracked and no separate tracking title is passed.
     */
    fun changeActionBarTitle(
      title: String?, shouldTrackTitle: Boolean? = true, trackingTitle: String? = null
    )

    fun removeViewsFromList()
    fun updateNextItemPositionToRefresh(nextItemPosition: Int)
    fun createEmptyView()
    fun setWishList(wishList: WishList)
  }

  interface PresenterOps {
    fun fillFavorites(wishList: WishList)
    fun onReviewCreated(review: Review, product: Product)
    fun onError(message: String)
    fun showLoading(show: Boolean)
    fun listAddedToCart(wishListCode: String)
    fun addListToCartError(error: String?)
  }

  interface PresenterInterface {
    /**
     * The store code is optional and defaults to null.
     */
    fun load(wishListCode: String, pageNoToFetch: Int, storeCode: String? = null)
    fun newReview(comment: String, rating: Float, wishListCode: String, product: Product)
    fun removeProductFromList(wishListCode: String, product: Product)
    fun addListToCart(wishListCode: String)
  }

  interface ModelOps {
    fun loadData(wishListCode: String, pageNoToFetch: Int, storeCode: String?)
    /**
     * Takes an Int rating, while newReview receives a Float, so the presenter must convert.
     */
    fun sendReview(product: Product, comment: String, rating: Int)
    fun addListToCart(wishListCode: String)
  }

}
