/*
 * Shows the shopping cart as one ProductListItemView row per order entry, with a subtotal and a
 * continue button, and switches between an empty state and a filled state. Cart data comes from
 * CartHelperSingleton.getCart into bind, which clears and rebuilds every row on each call.
 * Quantity edits and swipe dismissals go through updateEntry, which sends the change with
 * CartHelperSingleton.updateCart and then refetches through updateCart. updateCart does nothing
 * until onAttach has stored the host as CartInterface, and onResume starts each fetch. The
 * companion flag conflictView is shared by all instances and picks the row layout and the screen
 * title.
 */
package no.syvavex.cart

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import com.calvitro.mobile.lib.commerce.data.order.Cart
import com.calvitro.mobile.lib.commerce.data.order.OrderEntry
import com.calvitro.mobile.lib.commerce.data.product.Product

import no.syvavex.R
import no.syvavex.checkout.newCheckout.DeliveryCartFragment
import no.syvavex.util.ScreenUtils
import no.syvavex.util.SwipeDismissTouchListener
import no.syvavex.util.UserSessionUtil
import no.syvavex.util.tracking.VMPTracker
import no.syvavex.view.EMPTY_STATES
import no.syvavex.view.ProductListItemInterface
import no.syvavex.view.ProductListItemView
import no.syvavex.view.VMPBuyButtonView
import no.syvavex.view.VMPNavigationController
import no.syvavex.view.dialog.ListDialog
import no.syvavex.view.getEmptyState
import no.syvavex.view.hapticFeedback
import no.syvavex.view.showMessage

import timber.log.Timber

class CartFragment : Fragment(), ProductListItemInterface, ListDialog.ListDialogListeners {
    private var dialog: ListDialog? = null
    private var mProgressBar: View? = null
    private var mPriceTotal: TextView? = null
    private var mCartContent: ViewGroup? = null
    private var mCartSummary: View? = null
    private var mEmptyCartButton: ImageView? = null
    private var mEmptyCartView: View? = null
    private var mNormalCartView: View? = null
    private var mContinueButton: View? = null
    /**
     * Set in onAttach and cleared in onDetach; updateCart checks it to tell whether the fragment
     * is still attached.
     */
    private var callback: CartInterface? = null
    private lateinit var coordinatorLayout: CoordinatorLayout
    private var removeItemListener: ProductListItemView.OnRemoveEntryListener? = null
    /**
     * Per-instance guard so onResume opens the delivery step at most once.
     */
    private var deliveryShown = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_cart, container, false)
        coordinatorLayout = root.findViewById(R.id.coordinator_cart)
        mEmptyCartView = root.findViewById(R.id.cart_empty_view)
        mEmptyCartView?.let {
            it.getEmptyState(EMPTY_STATES.CART)
        }
        mNormalCartView = root.findViewById(R.id.cart_has_items)
        mProgressBar = root.findViewById(R.id.cart_progress)
        mCartContent = root.findViewById(R.id.cart_content)
        // Clears any rows the layout already holds, so only rows added by bind remain.
        mCartContent?.removeAllViews()
        mEmptyCartButton = mNormalCartView?.findViewById(R.id.cart_empty_button)
        mEmptyCartButton?.setOnClickListener { onEmptyCart() }
        mCartSummary = root.findViewById(R.id.cart_summary)
        mCartSummary?.findViewById<TextView>(R.id.cart_total_label)?.let {
                it.text = resources.getText(R.string.cart_total_without_shipping)
            }
        mContinueButton = mCartSummary?.findViewById(R.id.cart_continue_button)
        mContinueButton?.isEnabled = true
        mContinueButton?.setOnClickListener {
            // Resets the shared conflict flag, so the cart shows normal rows and the normal title
            // the next time it is bound or resumed.
            callback?.openFragment(DeliveryCartFragment())
            conflictView = false
        }
        mPriceTotal = mCartSummary?.findViewById(R.id.cart_total)
        // Both states stay hidden until the first bind decides which one applies.
        mEmptyCartView?.let { ScreenUtils.hide(it) }
        mNormalCartView?.let { ScreenUtils.hide(it) }
        // The tracking call runs only while the fragment has a context.
        if (context != null) {
            VMPTracker.checkout(1)
        }
        removeItemListener = object : ProductListItemView.OnRemoveEntryListener {
            override fun onItemRemoved(view: View, entry: OrderEntry) {
                updateEntry(view, entry, quantity = 0)
            }
        }
        return root
    }


    /**
     * Asks for confirmation before clearing the cart; cancel only closes the dialog.
     */
    private fun onEmptyCart() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.shopping_cart_empty_title)
                .setMessage(R.string.shopping_cart_empty_message)
        builder.setNegativeButton(R.string.action_cancel) { _, _-> }
        builder.setPositiveButton(R.string.shopping_cart_empty_confirm
        ) { _, _-> onConfirmedEmptyCart() }
        builder.show()
    }

    /**
     * On success the view switches straight to the empty state without refetching. On failure the
     * spinner is hidden and the error's localized message is shown on the coordinator layout.
     */
    private fun onConfirmedEmptyCart() {
        showLoading(true)
        CartHelperSingleton.deleteCart({
            viewIsEmpty(true)
            showLoading(false)
            hapticFeedback(context)
        }) {
            showLoading(false)
            coordinatorLayout.showMessage(it.localizedMessage)
        }
    }

    /**
     * A null cart, null entries or an empty entry list all lead to the empty state. Otherwise
     * every entry gets a fresh row and the subtotal is refreshed.
     */
    private fun bind(cart: Cart?) {
        showLoading(visible = false)
        mCartContent?.removeAllViews()
        val productList = cart?.entries
        if (productList != null && productList.isNotEmpty()) {

            // One listener is shared by all rows; a change reported without an entry is ignored.
            val updateQuantityListener: ProductListItemView.UpdateQuantityListener =
                object : ProductListItemView.UpdateQuantityListener {
                    override fun onQuantityChanged(view: View, entry: OrderEntry?, quantity: Int) {
                        Timber.i("On Quantity Changed $quantity ??")
                        if (entry != null) {
                            updateEntry(view, entry, quantity)
                        }
                    }
                }
            for (it in productList) {
                // conflictView picks the row configuration for every row in this pass.
                val productItem: ProductListItemView =if (!conflictView){
                    ProductListItemView(
                        requireContext(),
                        ProductListItemView.Configuration.CartItem
                    )} else{
                    ProductListItemView(
                        requireContext(),
                        ProductListItemView.Configuration.ConflictItem
                    )
                }
                productItem.bind(entry = it)
                productItem.setDelegate(this)
                it.let {
                    // Only entries that carry an error show a message; both branches show the same
                    // message with the same flag.
                    if(it.error !=null ){
                        if (conflictView){
                            bindConflictItem(it,productItem)
                        }else {
                            productItem.showErrorMessage(it.error.message, false)
                        }

                    }

                    productItem.setOnUpdateQuantityListener(updateQuantityListener)
                    // The entry number is the swipe token, and canDismiss always returns true, so
                    // every row can be swiped away.
                    productItem.setOnTouchListener(
                        SwipeDismissTouchListener(
                            productItem,
                            it.entryNumber,
                            object : SwipeDismissTouchListener.DismissCallbacks {
                                override fun onDismiss(view: View, token: Any) {
                                    updateEntry(view, it, quantity = 0)
                                    // The row is removed at once, without waiting for the server;
                                    // the refetch after updateEntry rebuilds the list anyway.
                                    mCartContent?.removeView(view)
                                    VMPTracker.trackActionWithCategory("ecommerce","remove_from_cart",it.product.code)
                                    VMPTracker.trackFireBaseEvent("remove_from_cart",it.product.code)
                                }

                                override fun canDismiss(token: Any): Boolean {
                                    return true
                                }
                            })
                    )
                    mCartContent?.addView(productItem)
                }
            }
            // cart cannot be null here, because productList came from it and was checked non-null.
            mPriceTotal?.text = cart!!.subTotal.formattedValue
            viewIsEmpty(isEmpty = false)
        } else {
            viewIsEmpty(isEmpty = true)
        }
    }

    private fun bindConflictItem(orderEntry: OrderEntry,conflictItem: ProductListItemView) {
        conflictItem.showErrorMessage(orderEntry.error.message, false)
    }

    /**
     * A quantity of 0 removes the entry, as the swipe and remove paths use it. The first callback
     * shows a failure message. The second receives the server's cart modification. If its quantity
     * is null, only the cart is refetched. Otherwise stock messages are shown, and the row's buy
     * button is set to the requested quantity before the refetch. For example, raising 2 to 3 on
     * an out-of-stock item shows the out-of-stock message, sets the button to 3, and then bind
     * redraws the row from server data.
     */
    fun updateEntry(view: View, entry: OrderEntry, quantity: Int) {
        try {
            CartHelperSingleton.updateCart(entry.entryNumber.toInt(), quantity,view,{
                coordinatorLayout.showMessage(it.localizedMessage)
            }, {
                    cartModification ->
                if(cartModification.quantity == null){
                    updateCart(false)
                }else {
                    var outOfStock: Boolean = cartModification.isOutOfStock
                    if (outOfStock) {
                        coordinatorLayout.showMessage(getString(R.string.product_out_of_stock))
                    }
                    var quantityToAdd: Boolean = cartModification.isQuantityAddedNotFulfilled
                    if (quantityToAdd) {
                            coordinatorLayout.showMessage(getString(R.string.product_quantity_not_fulfilled))
                        }
                    var buyButton : VMPBuyButtonView=
                        view.findViewById(R.id.item_product_buyContainer)
                    buyButton.setQuantity(quantity)
                    Timber.d(cartModification.toString())
                    updateCart(showProgress = false)

                }
            })
        }catch (throwable: Throwable){
            var buyButton : VMPBuyButtonView=
                view.findViewById(R.id.item_product_buyContainer)
            buyButton.setQuantity(quantity)
        }
    }

    override fun openProductDetail(product: Product) {
        // The host activity must be an AppCompatActivity, or this cast throws.
        VMPNavigationController.openProductDetailFragment(activity as AppCompatActivity,
                product, R.id.cart_container)
    }

    override fun addProductToWishList(product: Product) {
        // Tracking happens before the login check, so the events fire even when the user is sent
        // to log in.
        VMPTracker.trackActionWithCategory("engagement","add_to_list",product.code)
        VMPTracker.trackFireBaseEvent("add_to_wishlist",product.code)
        if(UserSessionUtil.redirectToLogin(activity)){
            return
        }
        dialog = ListDialog.newInstance(product)
        dialog.let { d ->
            if (d != null) {
                // The dialog is shown on the child fragment manager; if that throws a
                // NullPointerException, it falls back to the activity's manager.
                try {
                    d.setDelegate(this)
                    d.show(childFragmentManager, "DIALOG")
                } catch (e: NullPointerException) {
                    d.show(requireActivity().supportFragmentManager, "DIALOG")
                }
            }
        }
    }

    /**
     * The spinner is shown only when asked for and not already visible. The first getCart callback
     * only hides it. The second rebinds only if the fragment still has an activity.
     */
    private fun updateCart(showProgress: Boolean) {
        if (activity == null || callback == null) {
            Timber.e("activity null or callback null ! Returning !")
            return
        }
        if (showProgress && (mProgressBar == null || mProgressBar?.visibility != View.VISIBLE)) {
            showLoading(visible = true)
        }
        CartHelperSingleton.getCart({
            showLoading(visible = false)
        }) {
            if (activity != null) {
                Timber.i("updateCart in the CartFragment!")
                bind(it)
            }
        }
    }


    override fun onAttach(context: Context) {
        Timber.i("onAttach ")
        super.onAttach(context)
        // A host that does not implement CartInterface makes attachment fail with a
        // ClassCastException that carries the cast failure's message.
        try {
            callback = context as CartInterface
        } catch (throwable: Throwable) {
            throw ClassCastException(throwable.localizedMessage)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // With callback cleared, later updateCart calls return early instead of touching a
        // detached fragment.
        callback = null
    }

    override fun onResume() {
        super.onResume()
        // When UserSessionUtil.redirectToLogin(null) returns false, the delivery step is opened on top of
        // the cart once, on the first such resume of this fragment.
        if(!deliveryShown && !UserSessionUtil.redirectToLogin(null)) {
            // This cast assumes the host is a CartActivity, unlike the type-checked title code
            // below. The flag is set before the transaction starts.
            val cartActivity = activity as CartActivity
            deliveryShown = true
            cartActivity.showFragmentAnimated(DeliveryCartFragment())
        }
        if(activity is CartActivity){
            if(!conflictView){
                (activity as CartActivity).setTitle(getString(R.string.cart_title))
            }else{
                (activity as CartActivity).setTitle(getString(R.string.checkout_delivery_conflict_edit))
            }
        }

        Timber.i("onResume ! so uupdateCart should be done !")
        // The cart is refetched with a spinner on every resume, so changes made in other screens
        // appear here.
        updateCart(showProgress = true)
    }

    /**
     * Does nothing if the layout has no progress view.
     */
    fun showLoading(visible: Boolean) {
        if (visible) {
            mProgressBar?.visibility = View.VISIBLE
        } else {
            mProgressBar?.visibility = View.GONE
        }
    }

     /**
      * The empty view is always the opposite of the summary and the item list: one side is shown
      * and the other hidden.
      */
     private fun viewIsEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            mEmptyCartView?.let {
                    ScreenUtils.show(it)
            }
            mCartSummary?.let{
                ScreenUtils.hide(it)
            }
            mNormalCartView?.let{
                ScreenUtils.hide(it)
            }
        } else {
            mEmptyCartView?.let {
                ScreenUtils.hide(it)
            }
            mCartSummary?.let {
                ScreenUtils.show(it)
            }
            mNormalCartView?.let{
                ScreenUtils.show(it)
            }
        }
    }

    /**
     * The arguments are ignored; the whole cart is refetched and rebound without a spinner or the
     * attachment checks in updateCart.
     */
    override fun onRemoveOrAddToList(
        oldProduct: Product,
        newProduct: Product,
        wishList: String,
        productAdded: Boolean
    ) {
        CartHelperSingleton.getCart {
            bind(it)
        }
    }

    override fun wishListUpdateFailed(error: Throwable) {
        coordinatorLayout.showMessage(error.localizedMessage)
    }

    companion object {
        /**
         * This flag is shared by all instances in the process. bind and onResume read it, and the
         * continue button sets it back to false.
         */
        var conflictView :Boolean = false
    }
}
