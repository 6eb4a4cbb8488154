/*
 * Shows one product row. It inflates list_item_product into itself and picks a Configuration,
 * either from an XML attribute or from a constructor argument. The configure methods run once in
 * the constructor and set which parts of the row are visible. The bind overloads can be called
 * again with new data, and mBoundProduct and mBoundEntry always hold the latest item that the
 * click, rating, comment and quantity callbacks act on. Header and image clicks go to delegate.
 * Buy-button changes go to UpdateQuantityListener. Rating and comment actions go to
 * ProductListItemListener, so callers should set these before the user interacts.
 */
package no.syvavex.view

import android.content.Context
import android.graphics.Typeface
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.calvitro.mobile.lib.commerce.data.order.OrderEntry
import com.calvitro.mobile.lib.commerce.data.product.Product
import com.squareup.picasso.Picasso

import no.syvavex.R
import no.syvavex.cart.CartHelperSingleton
import no.syvavex.model.WishList
import no.syvavex.util.UserSessionUtil
import no.syvavex.util.ProductListItemListener
import no.syvavex.util.ScreenUtils
import no.syvavex.util.SharedPreferencesManager
import no.syvavex.util.tracking.VMPTracker

import timber.log.Timber

class ProductListItemView : LinearLayout, TextView.OnEditorActionListener {

    /**
     * Root of the inflated layout. Every child lookup goes through it, and it becomes this view's
     * only child at the end of the constructor.
     */
    private val mItemView: View

    private val mProductNameView: TextView
    private val productNumber: TextView
    private val mProductHeaderView: View
    private val mProductImageView: ImageView
    private val mProductDiscontinuedLabel: TextView
    private val mProductCategoryView: TextView
    private val mPriceAndVolumeContainer: View
    private val mProductPriceView: TextView
    private val mProductVolumeView: TextView
    /**
     * Declared nullable, so every use below goes through a safe call or a null check.
     */
    private val mPurchaseContainer: VMPBuyButtonView?
    private val mOutOfStockLabel: TextView
    private val leadTime: TextView
    private val errorBox: TextView
    private val mPurchaseCountDisplay: TextView
    private val mLineTotalPrice: TextView
    private val mGiftPackagingWarningMessage: View
    /**
     * Its click always calls addProductToList with the product bound at click time. Cart-based
     * configurations hide it, and showErrorMessage can show it again.
     */
    val mMoveToListButton: Button
    private val purchaseAndTotalContainer: View

    /**
     * Receives openProductDetail and addProductToWishList. While it is null, detail clicks are
     * logged and dropped, and move-to-list clicks do nothing.
     */
    private var delegate: ProductListItemInterface? = null

    /**
     * Fixed at construction. bind reads it to decide whether the favourites bar and stock details
     * are shown.
     */
    private val mConfiguration: Configuration

    private var mFavoriteButton: ImageButton
    private var mListsButton: ImageButton
    var mRatingBar: RatingBar? = null
    /**
     * Only set by setCommentEditText, which only the WishList configuration calls. In other
     * configurations it stays null and every use is skipped.
     */
    private var smaksKommentar: EditText? = null

    /**
     * Latest product given to bind. bind(OrderEntry) may replace its price with the entry's
     * basePrice.
     */
    var mBoundProduct: Product? = null
    private var mBoundEntry: OrderEntry? = null
    private var listItemListener: ProductListItemListener? = null
    /**
     * Set true only by configureForWishList. bind then applies stock-based purchase visibility,
     * and bind(OrderEntry) fills the lead time only when it is true.
     */
    var shouldShowPurchaseButton: Boolean = false

    private var mUpdateQuantityListener: UpdateQuantityListener? = null

    /**
     * Stored here instead of being registered with super, and fed only from onInterceptTouchEvent.
     */
    private var mOnTouchListener: OnTouchListener? = null

    interface OnRemoveProductListener {
        fun onItemRemoved(view: View, product: Product)
    }

    interface OnRemoveEntryListener {
        fun onItemRemoved(view: View, entry: OrderEntry)
    }

    /**
     * view is the buy button and entry is the last bound OrderEntry. entry is null if only
     * bind(Product) or bind(WishListProduct) has been used.
     */
    interface UpdateQuantityListener {
        fun onQuantityChanged(view: View, entry: OrderEntry?, quantity: Int)
    }

    /**
     * getConfiguration indexes values() by an integer attribute, so the order of these constants
     * is what that integer refers to.
     */
    enum class Configuration {
        SearchItem,
        CartItem,
        WishList,
        OrderItem,
        ConflictItem
    }

    /**
     * Every child lookup happens before the listener and configuration calls, because those read
     * the fields. configuration() runs before addView, so the row is adjusted before it is
     * attached.
     */
    private constructor(context: Context, configuration: Configuration, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.isClickable = true
        mConfiguration = configuration

        // attachToRoot is false here; the view is attached explicitly by addView at the end.
        mItemView = LayoutInflater.from(context).inflate(R.layout.list_item_product, this, false)
        mProductNameView = mItemView.findViewById(R.id.item_product_name)
        productNumber = mItemView.findViewById(R.id.item_product_number)
        mProductHeaderView = mItemView.findViewById(R.id.item_product_header)
        mProductImageView = mItemView.findViewById(R.id.item_product_image)
        mProductDiscontinuedLabel = mItemView.findViewById(R.id.product_discontinued_label)
        mProductCategoryView = mItemView.findViewById(R.id.item_product_category)
        mPriceAndVolumeContainer = mItemView.findViewById(R.id.product_price_volume_container)
        mProductPriceView = mItemView.findViewById(R.id.item_product_price)
        mProductVolumeView = mItemView.findViewById(R.id.item_product_volume)
        mPurchaseContainer = mItemView.findViewById(R.id.item_product_buyContainer)
        mOutOfStockLabel = mItemView.findViewById(R.id.item_product_purchase_out_of_stock_label)
        leadTime = mItemView.findViewById(R.id.product_lead_time)
        errorBox = mItemView.findViewById(R.id.product_error)
        mPurchaseCountDisplay = mItemView.findViewById(R.id.item_product_purchase_count_display)
        mLineTotalPrice = mItemView.findViewById(R.id.item_total_price)
        mGiftPackagingWarningMessage = mItemView.findViewById(R.id.item_giftpackaging_warning_message)
        mMoveToListButton = mItemView.findViewById(R.id.item_move_to_list)
        purchaseAndTotalContainer = mItemView.findViewById(R.id.purchaseAndTotalContainer)

        // Must come before ratingBarListener, because it assigns mRatingBar; with mRatingBar still
        // null, the listener would never be attached.
        setFavouriteAndShareColumn()
        ratingBarListener()
        clickListener()
        mPurchaseContainer?.setOnCountChangeListener(object : VMPBuyButtonView.VMPBuyButtonViewListener {
            override fun onValueChangeListerner(quantity: Int, isUserCreated: Boolean) {
                Timber.e("How many products?: $quantity")

                // Changes reported with isUserCreated false, or any change made before a product
                // is bound, are not forwarded.
                if (mBoundProduct != null && mUpdateQuantityListener != null && isUserCreated) {

                    mUpdateQuantityListener?.onQuantityChanged(mPurchaseContainer!!, mBoundEntry, quantity)

                    // A quantity of 0 is treated as a removal and tracked under the product code
                    // in both trackers. If the code is null, nothing is tracked.
                    if (0 == quantity) {
                        mBoundProduct?.code?.let { code ->
                            VMPTracker.trackActionWithCategory("ecommerce", "remove_from_cart", code)

                            VMPTracker.trackFireBaseEvent("remove_from_cart", code)
                        }
                    }
                }
            }
        })

        mFavoriteButton = mItemView.findViewById(R.id.item_add_to_favorites)
        mListsButton = mItemView.findViewById(R.id.item_add_to_list)

        configuration(configuration)
        addView(mItemView)
    }

    /**
     * The XML constructors take the Configuration from the ProductListItemView styleable
     * attribute.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, getConfiguration(context, attrs), attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : this(context, getConfiguration(context, attrs), attrs, defStyle)

    constructor(context: Context, configuration: Configuration) : this(context, configuration, null, 0)

    /**
     * Defaults to SearchItem, which leaves the layout as inflated apart from the favourites bar.
     */
    constructor(context: Context) : this(context, Configuration.SearchItem, null, 0)

    fun setRatingAndComment(wishListProduct: WishList.WishListProduct?) {
        // Clears the rating and comment first so an item without a review does not show values
        // left from a previously bound product.
        mRatingBar?.rating = 0f
        smaksKommentar?.setText("")
        wishListProduct?.product?.productUserData?.review?.let { review ->
            mRatingBar?.rating = review.rating.toFloat()
            smaksKommentar?.setText(review.comment)
        }
    }

    /**
     * Runs for every configuration. configureForCart later hides the same bar again for cart,
     * order and conflict rows.
     */
    private fun setFavouriteAndShareColumn() {
        val favouriteColumn = mItemView.findViewById<View>(R.id.item_favourites_and_lists_bar)
        ScreenUtils.show(favouriteColumn)
        mRatingBar = mItemView.findViewById(R.id.item_rating)

        mFavoriteButton = mItemView.findViewById(R.id.item_add_to_favorites)
        mListsButton = mItemView.findViewById(R.id.item_add_to_list)
    }

    /**
     * SearchItem falls into the empty branch, so it keeps the layout defaults.
     */
    private fun configuration(configuration: Configuration) {
        when (configuration) {
            Configuration.CartItem -> configureForCart(mItemView)

            Configuration.OrderItem -> configureForOrder(mItemView)

            Configuration.WishList -> configureForWishList(mItemView)

            Configuration.ConflictItem -> configureForConflict(mItemView)

            else -> {
            }
        }
    }

    /**
     * One listener is shared by the header and the image. Gift cards never open the detail view,
     * even when a delegate is set.
     */
    private fun clickListener() {
        val clickistener = OnClickListener {
            if (mBoundProduct != null && mBoundProduct!!.isGiftcard()) {
                return@OnClickListener
            }
            if (delegate == null) {
                Timber.e(" Delegate listener is Null! Fragment / Activity should call setDelegate()")
                return@OnClickListener
            }
            if (mBoundProduct != null && delegate != null) {
                delegate?.openProductDetail(mBoundProduct!!)
            }
        }

        mProductHeaderView.setOnClickListener(clickistener)
        mProductImageView.setOnClickListener(clickistener)

        // The accessibility state is read once, at construction. The whole row only becomes
        // clickable if accessibility was enabled at that time.
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val accessibilityEnabled = accessibilityManager.isEnabled
        if (accessibilityEnabled) {
            mItemView.setOnClickListener(clickistener)
        }
    }

    private fun ratingBarListener() {
        // Only user-made rating changes are forwarded. The callback gets the current comment text
        // and this view, not the rating value, so the receiver has to read the rating from the
        // view.
        mRatingBar?.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (listItemListener == null) {
                return@OnRatingBarChangeListener
            }
            if (fromUser) {
                if (mBoundProduct != null && listItemListener != null) {
                    listItemListener?.onAction(smaksKommentar?.text.toString(), this@ProductListItemView, mBoundProduct!!)
                }
            }
        }
    }

    /**
     * A listener to get notified of actions, triggered by the user on the keyboard.
     * E.g. the enter key or the done key
     */
    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {

        // Forwards for every action id, not only Done. Returning false leaves the default editor
        // handling in place.
        if (listItemListener == null) {
            return false
        }

        if (mBoundProduct != null && listItemListener != null) {
            listItemListener?.onAction(textView.text.toString(), this@ProductListItemView, mBoundProduct!!)
        }
        return false
    }


    /**
     * Every intercepted event is copied to the stored listener. The method still returns false and
     * ignores the listener's result, so children keep receiving all events.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (mOnTouchListener == null) {
            return false
        }
        mOnTouchListener?.onTouch(this, ev)
        return false
    }

    override fun setOnTouchListener(l: View.OnTouchListener) {
        mOnTouchListener = l
    }

    /**
     * Sets up the comment field, which is visible only in the WishList configuration. The Done
     * action routes back to onEditorAction on this view.
     */
    private fun setCommentEditText() {
        smaksKommentar = mItemView.findViewById(R.id.item_rating_comment)
        smaksKommentar?.let {
            ScreenUtils.show(it)
        }
        // Show a "Done" action on the keyboard
        smaksKommentar?.imeOptions = EditorInfo.IME_ACTION_DONE
        smaksKommentar?.setRawInputType(InputType.TYPE_CLASS_TEXT)
        smaksKommentar?.setOnEditorActionListener(this)
    }

    /**
     * Reuses the cart setup, then shrinks the image to 90dp instead of 100dp. At a density of 2.0,
     * for example, that is 180px. The buy button is disabled and hidden, and the "Antall" text is
     * shown in its place.
     */
    private fun configureForOrder(itemView: View) {
        configureForCart(itemView)

        val imageContainer = itemView.findViewById<View>(R.id.item_image_container)
        val layoutParams = imageContainer.layoutParams
        // applyDimension converts dp to pixels, and toInt truncates any fraction.
        layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90f, resources.displayMetrics).toInt()
        imageContainer.layoutParams = layoutParams

        ScreenUtils.hide(mGiftPackagingWarningMessage)
        mProductPriceView.textSize = 16f
        mProductPriceView.typeface = Typeface.DEFAULT
        mPurchaseContainer?.isEnabled = false
        mPurchaseContainer?.let {
            ScreenUtils.hide(it)
        }
        ScreenUtils.show(mPurchaseCountDisplay)

    }

    /**
     * Unlike the order and conflict setups, it does not reuse configureForCart. mBoundProduct is
     * still null during construction, so the stock-based purchase visibility is applied later by
     * bind through shouldShowPurchaseButton.
     */
    private fun configureForWishList(itemView: View) {
        mPurchaseContainer?.isEnabled = true
        ScreenUtils.hide(mPurchaseCountDisplay)
        shouldShowPurchaseButton = true
        mRatingBar?.let {
            ScreenUtils.show(it)
        }
        setCommentEditText()
        smaksKommentar?.let {
            ScreenUtils.show(it)
        }
        mBoundProduct?.let {
            setVisibilityOfPurchaseButtonBasedOnStock(it)
        }
        ScreenUtils.hide(mOutOfStockLabel)
        ScreenUtils.hide(itemView.findViewById(R.id.item_stock_details))
    }

    /**
     * A cart row that also hides the gift packaging warning and the price/volume block. The
     * move-to-list click is set to the same action configureForCart already set.
     */
    private fun configureForConflict(itemView: View) {
        configureForCart(itemView)
        ScreenUtils.hide(mGiftPackagingWarningMessage)
        ScreenUtils.hide(mPriceAndVolumeContainer)
        mMoveToListButton.setOnClickListener { addProductToList(mBoundProduct) }
    }

    private fun configureForCart(itemView: View) {
        Timber.e("Configure cart")
        val imageContainer = itemView.findViewById<View>(R.id.item_image_container)
        val layoutParams = imageContainer.layoutParams
        // 100dp image height for cart rows; 2.0 density gives 200px.
        layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, resources.displayMetrics).toInt()
        imageContainer.layoutParams = layoutParams

        mProductPriceView.textSize = 14f
        mProductPriceView.typeface = Typeface.DEFAULT
        ScreenUtils.hide(mProductCategoryView)
        ScreenUtils.hide(itemView.findViewById(R.id.item_favourites_and_lists_bar))
        ScreenUtils.hide(mOutOfStockLabel)
        ScreenUtils.hide(itemView.findViewById(R.id.item_stock_details))
        ScreenUtils.show(mLineTotalPrice)
        ScreenUtils.hide(mMoveToListButton)
        ScreenUtils.show(mGiftPackagingWarningMessage)
        // The lambda reads mBoundProduct when clicked, so it always acts on the most recently
        // bound product.
        mMoveToListButton.setOnClickListener { addProductToList(mBoundProduct) }
    }

    fun bind(product: Product) {
        mBoundProduct = product
        // Gift cards hide the favourites bar, category and stock details. Otherwise the bar is
        // shown again for SearchItem and WishList, and stock details for SearchItem only.
        if (product.isGiftcard()) {
            ScreenUtils.hide(mItemView.findViewById(R.id.item_favourites_and_lists_bar))
            ScreenUtils.hide(mItemView.findViewById(R.id.item_product_category))
            ScreenUtils.hide(mItemView.findViewById(R.id.item_stock_details))

        } else {
            if (mConfiguration == Configuration.SearchItem || mConfiguration == Configuration.WishList) {
                ScreenUtils.show(mItemView.findViewById(R.id.item_favourites_and_lists_bar))
            }
            if (mConfiguration == Configuration.SearchItem) {
                ScreenUtils.show(mItemView.findViewById(R.id.item_stock_details))
            }
        }

        mProductNameView.text = product.name

        if (!product.expired) {
            // Spoken label: name, readable price and formatted volume for products that are not
            // expired, or the name plus "Utgått" for expired ones.
            mProductNameView.contentDescription = "${product.name}, pris ${product.price?.readableValue} for ${product.volume?.formattedValue}"
        } else {
            mProductNameView.contentDescription = "${product.name}. Utgått."
        }

        if (SharedPreferencesManager.extendedSearchResultEnabled()) {
            productNumber.text = product.code
            ScreenUtils.show(productNumber)
        }

        // Hidden on every bind, whatever the configuration.
        ScreenUtils.hide(mProductCategoryView)

        val price = product.price
        if (price != null) {
            mProductPriceView.text = price.formattedValue
            mProductPriceView.contentDescription = price.readableValue
        } else {
            // Without a price the text is cleared, but the content description from a previous
            // bind is left as it was.
            mProductPriceView.text = null
        }

        Picasso.get().load(product.productImageUrl())
                .into(mProductImageView)

        // The volume text is only filled when a non-empty formatted value exists; otherwise it is
        // blanked.
        if (product.volume != null && product.volume?.formattedValue != null &&
                product.volume!!.formattedValue!!.isNotEmpty()) {
            mProductVolumeView.text = product.volume?.formattedValue
            mProductVolumeView.contentDescription = product.volume?.readableValue
        } else {
            mProductVolumeView.text = ""
        }

        // Wishlist items show the purchase button depending on stock
        if (shouldShowPurchaseButton) {
            setVisibilityOfPurchaseButtonBasedOnStock(product)
        }

        // Follows the product flag, so it overrides the visibility the configuration chose.
        mGiftPackagingWarningMessage.setVisibility(product.isGiftPackaging())
        setFavoriteAndWishlists()
    }

    /**
     * Will set visibility of purchase button based on the stock status
     * @param product Product
     */
    private fun setVisibilityOfPurchaseButtonBasedOnStock(product: Product?) {
        // Gift card: the button is hidden. buyable true: the button is shown and the out-of-stock
        // label hidden. buyable false or null, or a null product: the button is hidden and the
        // status text is shown as the label.
        if (product != null && product.isGiftcard()) {
            if (mPurchaseContainer != null) {
                ScreenUtils.hide(mPurchaseContainer)
            }

        } else if (product?.buyable == true) {
            if (mPurchaseContainer != null) {
                ScreenUtils.show(mPurchaseContainer)
            }
            ScreenUtils.hide(mOutOfStockLabel)
        } else {
            if (mPurchaseContainer != null) {
                ScreenUtils.hide(mPurchaseContainer)
            }
            // With a null status, the label is neither filled nor shown.
            product?.status?.let { status ->
                mOutOfStockLabel.text = status
                ScreenUtils.show(mOutOfStockLabel)
            }
        }
    }

    /**
     * true shows the discontinued label, hides the purchase/total and price/volume blocks and dims
     * the image to half opacity. false reverses each of these.
     */
    fun setProductExpired(expired: Boolean) {
        mProductDiscontinuedLabel.setVisibility(expired)
        setvisibliltyOfPurchaseAndTotalContainer(!expired)
        mProductImageView.alpha = if (expired) 0.5f else 1.0f
        mPriceAndVolumeContainer.setVisibility(!expired)
    }

    /**
     * Delegates to bind(Product) first, then overrides the spoken label and price with entry data.
     * For example, a quantity of 2 gives "name, 2 stykk, " followed by the readable total.
     */
    fun bind(entry: OrderEntry?) {
        mBoundEntry = entry
        if (entry != null && entry.product != null) {
            ScreenUtils.show(this)
            val product = entry.product
            bind(product)
            if (!entry.product.expired) {
                mProductNameView.contentDescription = "${entry.product.name}, ${entry.quantity} stykk, ${entry.totalPrice.readableValue}"
            } else {
                mProductNameView.contentDescription = "${entry.product.name}. Utgått."
            }

            // basePrice replaces both the shown price and the bound product's price. The price
            // content description keeps the product's earlier readable value.
            entry.basePrice?.let {
                mBoundProduct?.let { product ->
                    product.price = it
                }
                mProductPriceView.text = it.formattedValue
            }

            mPurchaseContainer?.setQuantity(entry.quantity)
            mPurchaseCountDisplay.text = "Antall ${entry.quantity}"

            val totalPrice = entry.totalPrice
            mLineTotalPrice.text = totalPrice.formattedValue
            mLineTotalPrice.contentDescription = totalPrice.readableValue

            // Only rows with shouldShowPurchaseButton continue to the lead-time text.
            if (!shouldShowPurchaseButton) {
                return
            }
            // A formatted lead time wins. Otherwise a leadTime above 0, such as 3, fills the
            // delivery-time string, and 0 or below uses the in-stock string. When the entry has an
            // error, the lead-time view is left untouched.
            if (entry.formattedLeadTime != null && entry.error == null) {
                leadTime.text = entry.formattedLeadTime
                ScreenUtils.show(leadTime)
            } else if (entry.error == null) {
                val leadTimeText: String
                if (entry.leadTime > 0) {
                    leadTimeText = context.getString(R.string.checkout_delivery_time_entry, entry.leadTime)
                } else {
                    leadTimeText = context.getString(R.string.checkout_delivery_time_in_stock)
                }
                leadTime.text = leadTimeText
                ScreenUtils.show(leadTime)
            }
        } else {
            // Used when the entry or its product is null.
            ScreenUtils.hollowMan(this)
        }
    }

    /**
     * Reads the count from CartHelperSingleton. A null code leaves the button's quantity as it
     * was.
     */
    fun updateProductCountInCart(productCode: String?) {
        if (productCode != null) {
            val productCountInCart = CartHelperSingleton.getProductCountInCart(productCode)
            mPurchaseContainer?.setQuantity(productCountInCart)
        }
    }

    fun setvisibliltyOfPurchaseAndTotalContainer(shouldShow: Boolean?) {
        // A null argument counts as false.
        purchaseAndTotalContainer.setVisibility(shouldShow == true)
    }

    /**
     * A null item or product hides the row. The rating and comment are not set here;
     * setRatingAndComment does that separately.
     */
    fun bind(wishListProduct: WishList.WishListProduct?) {
        if (wishListProduct != null && wishListProduct.product != null) {
            ScreenUtils.show(this)
            val product = wishListProduct.product
            bind(product)
        } else {
            ScreenUtils.hide(this)
        }
    }

    fun setFavoriteAndWishlists() {
        // Anonymous users see both buttons unselected. Otherwise only non-null flags are applied,
        // so a null flag keeps the previous selection.
        if (!UserSessionUtil.isAnonymous()) {
            mBoundProduct?.productUserData?.let {
                val isFavorite = it.favourite
                isFavorite?.let {
                    mFavoriteButton.isSelected = isFavorite
                }

                val isWish = it.inUserDefinedList
                isWish?.let {
                    mListsButton.isSelected = isWish
                }
            }
        } else {
            mFavoriteButton.isSelected = false
            mListsButton.isSelected = false
        }
    }

    private fun addProductToList(product: Product?) {
        // Nothing happens when there is no bound product or no delegate.
        if (product == null) {
            return
        }
        delegate?.addProductToWishList(product)
    }

    fun setFavoriteClickListener(listener: View.OnClickListener?) {
        mFavoriteButton.setOnClickListener(listener)
    }

    fun setOnUpdateQuantityListener(listener: UpdateQuantityListener?) {
        mUpdateQuantityListener = listener
    }

    fun setListListener(listener: View.OnClickListener?) {
        mListsButton.setOnClickListener(listener)
    }

    fun setProductListItemListener(listener: ProductListItemListener?) {
        this.listItemListener = listener
    }

    fun setDelegate(delegate: ProductListItemInterface?) {
        this.delegate = delegate
    }

    fun showErrorMessage(message: String?, needButtons: Boolean) {
        // needButtons swaps the line total for the move-to-list button. Nothing here hides the
        // error box again.
        if (needButtons) {
            ScreenUtils.hide(mLineTotalPrice)
            ScreenUtils.show(mMoveToListButton)
        }
        errorBox.text = message
        ScreenUtils.show(errorBox)
    }

    companion object {

        /**
         * This will contain the layout settings for each product list item.
         */
        private fun getConfiguration(context: Context, attrs: AttributeSet): Configuration {
            // Index 0 is the first attribute of the ProductListItemView styleable. The array is
            // recycled in finally even if getInt throws.
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ProductListItemView, 0, 0)
            var index = try { a.getInt(0, Configuration.SearchItem.ordinal) } finally { a.recycle() }

            // Out-of-range values, such as 7 or -1, fall back to SearchItem instead of throwing on
            // values()[index].
            if (index < 0 || index >= Configuration.values().size) {
                index = Configuration.SearchItem.ordinal
            }

            return Configuration.values()[index]
        }
    }

}
