/*
 * Connects a wish-list screen to its data model: the view is held weakly and the model is created
 * lazily with this presenter as its callback target. `load` records the requested page and store
 * code, tells the view where to trigger the next fetch, and asks the model for data while pages
 * remain. Results come back through `fillFavorites`, `showLoading` and `onError`, which read the
 * shared `mCurrentPage` and `mTotalPages` state. The first page resets the list, title and
 * tracking, and later pages only append.
 */
package no.syvavex.productListItem

import android.content.Context
import android.util.Log

import androidx.fragment.app.Fragment

import com.calvitro.mobile.lib.commerce.data.product.Product
import com.calvitro.mobile.lib.commerce.data.product.Review

import java.lang.ref.WeakReference

import no.syvavex.R
import no.syvavex.hybris.WishListHelper.INITIAL_PAGE_NUMBER
import no.syvavex.hybris.WishListHelper.ITEMS_TO_REFETCH_LIST
import no.syvavex.model.WishList
import no.syvavex.util.Lists
import no.syvavex.util.tracking.VMPTracker

import timber.log.Timber

class ProductListItemPresenter(
    view: ProductListItemContract.ViewOps,
    val context: Context
) : ProductListItemContract.PresenterOps, ProductListItemContract.PresenterInterface {
    override fun addListToCartError(error: String?) {
        // Falls back to a fixed message when the error text is null.
        view.get()?.onError(error ?: "Kunne ikke legge produktene i handlekurven.")
    }


    override fun newReview(comment: String, rating: Float, wishListCode: String, product: Product) {
        Timber.d("Presenter pass review to model.")
        // The rating is truncated, not rounded, so 4.7 is sent as 4.
        model.sendReview(product, comment, rating.toInt())
    }

    override fun onReviewCreated(review: Review, product: Product) {
        Timber.d("Incoming review: $review, for product ${product.name}")
    }

    override fun onError(message: String) {
        Timber.e(message)
        view.get()?.changeActionBarTitle(context.getString(R.string.wishlist_tracking_title))
        view.get()?.onError(message)
    }

    override fun fillFavorites(wishList: WishList) {
        // Responses arriving after the fragment detached are dropped; a view that is not a
        // Fragment always passes this check.
        if ((view.get() as? Fragment)?.isDetached == true) return
        // A response without pagination sets the total to 0.
        mTotalPages = wishList.pagination?.totalPages ?: 0
        // Only the first page clears old rows, tracks the list size and sets the title.
        if (mCurrentPage == INITIAL_PAGE_NUMBER) {
            view.get()?.removeViewsFromList()
            VMPTracker.trackActionWithCategory(
                "engagement",
                "list_size",
                wishList.name,
                wishList.pagination?.totalResults ?: 0
            )
            wishListName = wishList.name
            view.get()?.changeActionBarTitle(
                wishListName,
                true,
                context.getString(R.string.wishlist_tracking_title)
            )
        }
        if (wishList.wishlistEntries != null && wishList.wishlistEntries.size > 0) {
            view.get()?.setWishList(wishList)
            // With 3 total pages, page 1 keeps the loading row (1 < 2) and page 2 removes it.
            if (mCurrentPage < mTotalPages - 1) {
                view.get()?.addMoreLoadingView()
            } else {
                view.get()?.removeMoreLoadingView()
            }
        } else if (mCurrentPage == INITIAL_PAGE_NUMBER) {
            view.get()?.removeViewsFromList()
            view.get()?.createEmptyView()
        }
    }

    /**
     * A weak reference keeps the presenter from holding the view alive, so every use null-checks
     * `get()`.
     */
    val view = WeakReference(view)

    override fun showLoading(show: Boolean) {
        if ((view.get() as? Fragment)?.isDetached == true) return
        // The full loading indicator appears only for the first page; later pages rely on the
        // loading row added in `fillFavorites`.
        if (mCurrentPage != INITIAL_PAGE_NUMBER) return
        if (show) {
            view.get()?.showLoading()
        } else {
            view.get()?.hideLoading()
        }
    }

    /**
     * Created on first access, which is the first `load` or cart action.
     */
    val model: ProductListItemContract.ModelOps by lazy { ProductListItemModel(this) }
    var mCurrentPage = INITIAL_PAGE_NUMBER // Keep current page no of our response
    /**
     * Starts one past the initial page so the first `load` passes its page check before any
     * response has set the real total.
     */
    var mTotalPages = INITIAL_PAGE_NUMBER + 1
    var wishListName: String? = null
    private var mStoreCode: String? = null

    override fun load(wishListCode: String, pageNoToFetch: Int, storeCode: String?) {
        Timber.e("load: Fetching page $pageNoToFetch")
        mCurrentPage = pageNoToFetch
        mStoreCode = storeCode
        // The threshold is (page + 1) × `ITEMS_TO_REFETCH_LIST`, so page 2 gives three times that
        // count.
        val nextItemPosToRefresh = (pageNoToFetch + 1) * ITEMS_TO_REFETCH_LIST
        view.get()?.updateNextItemPositionToRefresh(nextItemPosToRefresh)

        if (mCurrentPage <= mTotalPages) {
            model.loadData(wishListCode, pageNoToFetch, storeCode)
        } else {
            Log.i(
                "PLItemPresenter",
                "DONE :: No need to fetch pagNo: $pageNoToFetch, No more !"
            )
        }
    }


    override fun removeProductFromList(wishListCode: String, product: Product) {
        // Removal goes through `Lists` directly, not through the model.
        Lists.removeFromList(product, wishListCode)
    }

    override fun addListToCart(wishListCode: String) {
        model.addListToCart(wishListCode)
    }

    /**
     * Reuses the store code saved by the most recent `load`.
     */
    override fun listAddedToCart(wishListCode: String) {
        // Reload the list from the first page
        load(wishListCode, INITIAL_PAGE_NUMBER, mStoreCode)
    }
}
