/*
 * Feeds a RecyclerView that shows one wish list's products: adapter position 0 is always a header
 * with share and add-to-cart buttons, and position p shows items[p - 1]. An entry whose product
 * code is null is drawn as a loading spinner, which is how addLoadingView marks a pending page.
 * Paging runs through a scroll listener, attached during binding, that calls onLoadMoreListener;
 * pages are appended with addWishList. clearProduct remembers the removed index so the next
 * addItem puts an entry back in the same place. Every holder reports its clicks to the
 * WishListProductListener.
 */
package no.syvavex.wishlists.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvitro.mobile.lib.commerce.data.order.OrderEntry
import com.calvitro.mobile.lib.commerce.data.product.Product

import no.syvavex.R
import no.syvavex.cart.CartHelperSingleton
import no.syvavex.databinding.ItemWishlistHeaderBinding
import no.syvavex.model.WishList
import no.syvavex.util.ProductExtensions
import no.syvavex.util.ProductListItemListener
import no.syvavex.util.ScreenUtils
import no.syvavex.util.SwipeDismissTouchListener
import no.syvavex.util.tracking.VMPTracker
import no.syvavex.view.ProductListItemInterface
import no.syvavex.view.ProductListItemView
import no.syvavex.view.dialog.ListDialog

import timber.log.Timber

/**
 * These constants are shared with AllFavoritesAdapter in this package, and the two adapters map
 * them to different holders.
 */
internal const val VIEW_TYPE_ITEM = 0
internal const val VIEW_TYPE_LOADING = 1
internal const val VIEW_TYPE_HEADER = 2

class WishListProductAdapter(val items: MutableList<WishList.WishListProduct>, val mWishlistCode: String, private val delegateFragment: WishListProductListener, private val listClick: (product: WishList.WishListProduct) -> Unit, private val favClick: (view: View, product: WishList.WishListProduct) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Held in the companion, so one reference serves every instance: it is the list most
         * recently attached to any WishListProductAdapter.
         */
        var mRecyclerView: RecyclerView? = null
    }

    /**
     * Index in items, not the adapter position, of the entry clearProduct last removed; addItem
     * consumes it and resets it to null.
     */
    var newlyRemoved: Int? = null
    /**
     * Paging marks compared against the first visible adapter position; nextItemtoRefresh is never
     * assigned inside this class.
     */
    var lastRefreshedItem = 0
    var nextItemtoRefresh = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == VIEW_TYPE_HEADER) HeaderViewHolder(ItemWishlistHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false), delegateFragment)
            else if (viewType == VIEW_TYPE_ITEM) WishListViewHolder(ProductListItemView(parent.context, ProductListItemView.Configuration.WishList), delegateFragment, listClick, favClick)
            else LoadingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_loading, parent, false))

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The shared reference is cleared only if it still points at this list, so detaching one
        // list does not drop a list attached later by another adapter.
        if (mRecyclerView === recyclerView) mRecyclerView = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WishListViewHolder -> holder.bindView(items[position - 1], mWishlistCode)
            is HeaderViewHolder -> holder.bindView(totalAmount, mWishlistCode, hideButtons)
            is LoadingViewHolder -> holder.progressBar.isIndeterminate = true
        }
        // The scroll listener goes on the list once, not at every bind.
        mRecyclerView?.takeIf { it !== scrollListenerOwner }?.run {
            scrollListenerOwner = this
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    // The cast requires a LinearLayoutManager on the list, and despite its name
                    // lastVisibleItem holds the first visible position.
                    val linearLayoutManager = rv.layoutManager as LinearLayoutManager
                    val lastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                    // Scrolling past the position that last triggered a load clears isLoading and
                    // re-arms the trigger; after a load at 10, reaching 11 resets it.
                    if (lastVisibleItem > lastRefreshedItem) isLoading = false
                    // A load fires only when the first visible position equals nextItemtoRefresh
                    // exactly and no load is marked in progress. With nextItemtoRefresh at 10,
                    // landing on 10 sets isLoading, records 10 and calls onLoadMore once; further
                    // scroll events at 10 take the else branch.
                    if (lastVisibleItem == nextItemtoRefresh) {
                        if (!isLoading) {
                            isLoading = true
                            lastRefreshedItem = lastVisibleItem

                            Timber.e("LastVisibleItem was $lastVisibleItem ")

                            onLoadMoreListener?.onLoadMore()
                        } else {
                            Timber.e("Skipping lastVisibleItem: $lastVisibleItem and nextItemToRefresh: $nextItemtoRefresh")
                            Timber.e("isLoading in background !!!")
                        }
                    }
                }
            })
        }
    }

    var onLoadMoreListener: LoadMoreListener? = null

    private var scrollListenerOwner: RecyclerView? = null

    var isLoading: Boolean = false

    /**
     * One extra slot for the header, so an empty list still counts 1.
     */
    override fun getItemCount() = items.size + 1
    /**
     * Position 0 is always the header; an entry with a null product or a null code yields a
     * loading row.
     */
    override fun getItemViewType(position: Int) = if (position == 0) VIEW_TYPE_HEADER else if (items[position - 1].product?.code == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM


    /**
     * The server's total from pagination rather than items.size; clearProduct lowers it by one,
     * and the header uses it to decide whether to show its buttons.
     */
    var totalAmount: Long = 0

    fun addLoadingView() {
        // The placeholder goes through addItem, so it lands at newlyRemoved when one is pending
        // and otherwise at the end.
        val product = WishList().WishListProduct()
        //dummy wishlistentry based on VIEW_TYPE_LOADING (view check code == null)
        addItem(product)
    }

    fun removeLoadingView() {
        // itemCount - 2 equals items.size - 1, the last item, because itemCount includes the
        // header; only a trailing placeholder is removed.
        if (items.isNotEmpty() && items[itemCount - 2].product?.code == null) {
            items.removeAt(itemCount - 2)
        }
    }


    fun updateProductInWishList(product: WishList.WishListProduct) {
        // Matches the first entry with the same product code and swaps in its product without
        // notifying, so the row shows the change at its next bind.
        items.find { it.product?.code == product.product?.code }?.apply { this.product = product.product }
    }

    fun updateProductInWishList(product: Product) {
        // Uses the same match but notifies the row at index + 1, because of the header.
        items.find { it.product?.code == product.code }?.apply { this.product = product }?.also { notifyItemChanged(items.indexOf(it) + 1) }
    }

    fun addItem(product: WishList.WishListProduct?) {
        product?.let {
            if (newlyRemoved != null) {
                items.add(newlyRemoved!!, product)
            } else {
                items.add(product)
            }
            // Adapter positions are one past the item's index, as the header takes position 0.
            mRecyclerView?.scrollToPosition(newlyRemoved?.plus(1) ?: itemCount - 1)
            // With newlyRemoved at 3, the entry goes to index 3 and position 4 is announced; with
            // nothing pending it is appended, and itemCount - 1, which equals the new items.size,
            // is its position.
            notifyItemInserted(newlyRemoved?.plus(1) ?: itemCount - 1)
            newlyRemoved = null
        }
    }

    fun clearProduct(product: Product) {
        items.find { it.product?.code == product.code }?.run {
            // The index is saved before removal so that a later addItem can restore the entry at
            // the same place.
            newlyRemoved = items.indexOf(this)
            totalAmount--
            items.remove(this)
            // A full refresh, which also rebinds the header with the lowered totalAmount.
            this@WishListProductAdapter.notifyDataSetChanged()
        }
    }

    fun isEmpty() = items.isEmpty()

    fun clearItem(product: WishList.WishListProduct) {
        // The index is taken before removal. When the product is absent, indexOf gives -1, remove
        // returns false and nothing is notified; totalAmount is left unchanged.
        items.indexOf(product).also {
            if (items.remove(product)) this.notifyItemRemoved(it + 1)
        }
    }

    fun clearAll() {
        items.clear()
        this.notifyDataSetChanged()
    }

    fun addWishList(wishList: WishList) {
        // totalAmount takes the server's total even when wishlistEntries is null and nothing is
        // appended.
        totalAmount = wishList.pagination.totalResults
        wishList.wishlistEntries?.run {
            this@WishListProductAdapter.addList(this)
        }
    }

    private fun addList(productList: List<WishList.WishListProduct>) {
        items.addAll(productList)
        // The range starts at the adapter position of the first new entry: with 5 items and 3
        // added, itemCount is 9 and the range starts at 6, which is index 5 plus the header.
        this@WishListProductAdapter.notifyItemRangeInserted(this@WishListProductAdapter.itemCount - productList.size, productList.size)
    }

    /**
     * Replaces the contents and refreshes everything; totalAmount and newlyRemoved keep their
     * values.
     */
    fun replaceList(productList: List<WishList.WishListProduct>) {
        items.clear()
        items.addAll(productList)
        notifyDataSetChanged()
    }

    var hideButtons = false

    fun toggleHeaderButtons() {
        // Only flips the flag; the header reads it the next time it is bound.
        hideButtons = !hideButtons
    }

    private inner class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var progressBar: ProgressBar = view.findViewById<View>(R.id.pbItemLoadingView) as ProgressBar
    }

    class HeaderViewHolder(private val view: ItemWishlistHeaderBinding, private val delegateFragment: WishListProductListener) : RecyclerView.ViewHolder(view.root) {
        companion object {
            private const val WISHLIST_MIN_SIZE: Int = 1
            private const val WISHLIST_MAX_SIZE: Int = 20
        }

        /**
         * Hides the buttons and the whole header row when hideButtons is set, for the rated and
         * purchased lists, or when the count falls outside 1 to 20; counts of 0 and 21 hide, while
         * 1 and 20 show.
         */
        fun bindView(numberOfItems: Long, listCode: String, hideButtons: Boolean) {
            Timber.i("Binding Header!")
            // The listeners are set on every bind, even when the buttons end up hidden.
            view.buttonShareList.setOnClickListener { delegateFragment.onShareClick() }
            view.buttonAddListToCart.setOnClickListener { delegateFragment.onAddToListClick() }
            if (hideButtons || listCode == WishList.RATED_PRODUCTS_CODE || listCode == WishList.PURCHASED_PRODUCTS_CODE || numberOfItems < WISHLIST_MIN_SIZE || numberOfItems >= (WISHLIST_MAX_SIZE + 1)) {
                ScreenUtils.hide(view.buttonShareList)
                ScreenUtils.hide(view.buttonAddListToCart)
                ScreenUtils.hide(itemView)
            } else {
                ScreenUtils.show(itemView)
                ScreenUtils.show(view.buttonShareList)
                ScreenUtils.show(view.buttonAddListToCart)
            }
        }
    }

    class WishListViewHolder(val view: ProductListItemView, val delegateFragment: WishListProductListener, val listClick: (product: WishList.WishListProduct) -> Unit, val favClick: (view: View, product: WishList.WishListProduct) -> Unit) : RecyclerView.ViewHolder(view) {

        fun bindView(product: WishList.WishListProduct, mWishlistCode: String) {
            view.setRatingAndComment(product)
            view.bind(product)
            view.setFavoriteAndWishlists()
            view.tag = product.product?.code
            view.setProductListItemListener(delegateFragment)
            view.setDelegate(delegateFragment)
            view.updateProductCountInCart(product.product?.code)
            view.setOnUpdateQuantityListener(object : ProductListItemView.UpdateQuantityListener {
                override fun onQuantityChanged(view: View, entry: OrderEntry, quantity: Int) {
                    Timber.i("What what ! :D I am triggered!")
                    // A quantity change goes straight to the cart helper by product code, along
                    // with the view that raised it.
                    CartHelperSingleton.addOrUpdateProductWithCode(quantity, product.product.code, view)
                }
            })

            view.setFavoriteClickListener { v -> favClick(v, product) }
            view.setListListener { listClick(product) }
            view.findViewById<ImageButton>(R.id.item_share_product).setOnClickListener { _ -> openShareDialog(product.product) }
            // Swipe-to-dismiss is attached only to lists other than rated and purchased, the same
            // two lists for which the header never shows its buttons.
            if (mWishlistCode != WishList.RATED_PRODUCTS_CODE && mWishlistCode != WishList.PURCHASED_PRODUCTS_CODE) {
                itemView.setOnTouchListener(SwipeDismissTouchListener(view, product, delegateFragment))
            }
            view.setProductExpired(product.product.expired)
        }


        private fun openShareDialog(product: Product) {
            // Both tracking events are sent before the chooser opens, so they are recorded even
            // when no app can share and the toast is shown instead.
            VMPTracker.trackActionWithCategory("engagement", "share", product.code)
            VMPTracker.trackFireBaseEvent("share", product.code)
            val shareProductIntent = ProductExtensions.createShareIntent(product)
            try {
                ContextCompat.startActivity(view.context, Intent.createChooser(shareProductIntent, "Dele produkt via"), null)
            } catch (activityNotFound: ActivityNotFoundException) {
                Toast.makeText(view.context, "Det er ingen applikasjoner \u00e5 dele", Toast.LENGTH_SHORT).show()
            }
        }
    }

    interface HeaderClickListeners {
        fun onShareClick()
        fun onAddToListClick()
    }

    /**
     * A single type for the fragment to implement, so one object serves as item listener, item
     * delegate, dialog, swipe and removal callback, and header click handler.
     */
    interface WishListProductListener : ProductListItemListener, ProductListItemInterface, ListDialog.ListDialogListeners, SwipeDismissTouchListener.DismissCallbacks, ProductListItemView.OnRemoveProductListener, HeaderClickListeners

    interface LoadMoreListener {
        /**
         * Called from the scroll listener; isLoading stays true until it is set back from outside
         * or the first visible position passes lastRefreshedItem.
         */
        fun onLoadMore()
    }

}
