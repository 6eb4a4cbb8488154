/*
 * Shows one product as a list row. The init block inflates the row layout, caches its child views
 * and applies one ListViewStyle, and bindProduct then fills those views from a Product and stores
 * it in mBoundProduct. The click listeners, the rating bar, the comment field's editor action and
 * the compose buy button all act on that stored product. Hosts supply callbacks through the setter
 * methods. setProductExpired and setProductInfoMessage then change visibility on top of what
 * binding set.
 */
package app.product

import com.squareup.picasso.Picasso as ImageLoader
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.api2.CartManager
import app.ui.compose2.setVisibleOrGone
import app.ui.layout.MultiLambda
import no.syvavex.util.ScreenUtils.hide
import no.syvavex.util.ScreenUtils.show
import sg.LoggerHolder
import sg.LoggerHolder as Logger
import app.analytics.Analytics
import no.syvavex.android.R
import no.syvavex.model.WishListProduct
import no.syvavex.model.data.product.Product
import no.syvavex.util.SharedPrefsHolder
import no.syvavex.util.UserSessionUtil
import no.syvavex.util.WishListHost
import no.syvavex.wishlists.WishListProductsFragment

/**
 * Extends LinearLayout so the inflated row becomes its only child, and also acts as the comment
 * field's editor-action listener.
 */
class ProductListItemView(context: Context?, configuration: ListViewStyle) :
    LinearLayout(context, null, 0), TextView.OnEditorActionListener {

    private val itemView: View
    private val imageView: ImageView
    private val nameView: TextView
    private val numberView: TextView
    private val headerView: View
    private var favoriteButton: ImageButton
    private val totalPriceView: TextView
    private val priceView: TextView
    private val volumeView: TextView
    private val categoryView: TextView
    private var listButton: ImageButton
    /**
     * Set by bindProduct and null until then, in which case the editor action does nothing.
     */
    @JvmField
    var mBoundProduct: Product? = null
    /**
     * The nullable cast in init leaves this null when the layout has no rating view, and every use
     * goes through a safe call.
     */
    var mRatingBar: RatingBar?
    @JvmField
    var commentField: EditText?
    var shouldShowPurchaseButton: Boolean
    /**
     * Compose host for the order button, whose content is set once in init. Its visibility depends
     * on the style and, when shouldShowPurchaseButton is true, on the bound product's buyable
     * flag.
     */
    private val buyButton: ComposeView
    /**
     * Receives the product from notifyAddedToCart. It can be assigned as a field or through
     * setDelegate.
     */
    @JvmField
    var delegate: ProductListener? = null
    /**
     * onEditorAction casts this to WishListProductsFragment to submit ratings.
     */
    @JvmField
    var listener: WishListHost? = null
    /**
     * Stored by the overridden setOnTouchListener instead of being installed, and given every
     * intercepted touch.
     */
    private var touchListener: OnTouchListener? = null
    private val discontinuedLabel: TextView
    /**
     * Hidden by the WISH_LIST style and by setProductExpired(true).
     */
    private val priceVolumeContainer: View
    private val leadTimeView: TextView
    private val errorView: TextView
    private val productInfoContainer: LinearLayout
    private val infoText: TextView
    private val purchaseCountDisplay: TextView
    /**
     * setupLayout hides this button and gives it a ProductClickListener built with 0, which the
     * WISH_LIST style then replaces with one built with 2.
     */
    val mMoveToListButton: Button
    /**
     * Toggled only through setvisibliltyOfPurchaseAndTotalContainer, which setProductExpired calls
     * with the inverse of expired.
     */
    private val purchaseAndTotalContainer: View

    /**
     * For Java callers, which pass the style's position counted from 1 (1 plain, 3 wish list).
     */
    constructor(context: Context?, style: Int) : this(context, ListViewStyle.entries[style - 1])

    /**
     * Every val field must be assigned here before the style switch and the final addView.
     */
    init {
        isClickable = true
        // Inflated with attachToRoot false, so the row is added only by addView at the end of
        // init, after the style changes.
        itemView = LayoutInflater.from(context).inflate(R.layout.list_item_product, this, false)

        val itemProductImage = itemView.findViewById<View>(R.id.item_product_image) as ImageView
        imageView = itemProductImage

        nameView = itemView.findViewById<View>(R.id.item_product_name) as TextView
        numberView = itemView.findViewById<View>(R.id.item_product_number) as TextView
        headerView = itemView.findViewById<View>(R.id.item_product_header)
        discontinuedLabel = itemView.findViewById<View>(R.id.product_discontinued_label) as TextView
        favoriteButton =
            itemView.findViewById<View>(R.id.item_add_to_favorites) as ImageButton
        listButton = itemView.findViewById<View>(R.id.item_add_to_list) as ImageButton
        categoryView = itemView.findViewById<View>(R.id.item_product_category) as TextView
        priceVolumeContainer = itemView.findViewById(R.id.product_price_volume_container)
        priceView = itemView.findViewById<View>(R.id.item_product_price) as TextView
        volumeView = itemView.findViewById<View>(R.id.item_product_volume) as TextView
        buyButton =
            itemView.findViewById(R.id.item_product_buy_button_composable)
        leadTimeView = itemView.findViewById<View>(R.id.product_lead_time) as TextView
        errorView = itemView.findViewById<View>(R.id.product_error) as TextView
        productInfoContainer = itemView.findViewById(R.id.product_info)
        infoText = itemView.findViewById(R.id.info_text)
        purchaseCountDisplay = itemView.findViewById(R.id.item_product_purchase_count_display)
        totalPriceView = itemView.findViewById(R.id.item_total_price)
        mMoveToListButton = itemView.findViewById(R.id.item_move_to_list)
        purchaseAndTotalContainer = itemView.findViewById(R.id.purchaseAndTotalContainer)
        val favouritesAndListsBar: View = itemView.findViewById(R.id.item_favourites_and_lists_bar)
        // The bar starts visible, but setupLayout hides it again for the SWIPABLE, COMPACT and
        // WISH_LIST styles.
        show(favouritesAndListsBar)

        mRatingBar = itemView.findViewById<View>(R.id.item_rating) as RatingBar?
        commentField = null
        shouldShowPurchaseButton = false
        // The listener is attached only when the rating bar exists.
        mRatingBar?.setOnRatingBarChangeListener(RatingChangeListener(this))

        // One listener is shared by the header and the image. The row body gets it only while the
        // accessibility manager reports enabled, so otherwise taps elsewhere on the row reach no
        // product listener.
        val clickListener: OnClickListener = ProductClickListener(this, 1)
        headerView.setOnClickListener(clickListener)
        imageView.setOnClickListener(clickListener)
        val manager: AccessibilityManager =
            getContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (manager.isEnabled) {
            itemView.setOnClickListener(clickListener)
        }

        // Disposes the composition when the row detaches or a pool releases it, so recycled rows
        // do not keep compositions alive.
        buyButton.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        // The order button for the bound product, with the cart's count of it.
        buyButton.setContent { MultiLambda(23, this).invoke(currentComposer, 0) }

        favoriteButton =
            itemView.findViewById<View>(R.id.item_add_to_favorites) as ImageButton
        listButton = itemView.findViewById<View>(R.id.item_add_to_list) as ImageButton

        // The first three styles share setupLayout and then adjust it, while RATING skips it and
        // keeps the base layout's favourites bar.
        when (configuration) {
            ListViewStyle.SWIPABLE -> {
                setupLayout(itemView)
            }
            ListViewStyle.COMPACT -> {
                setupLayout(itemView)
                val imageContainer = itemView.findViewById<View>(R.id.item_image_container)
                val layoutParams = imageContainer.layoutParams
                // Converts 90 dp to pixels, for example 180 px at density 2.0, overriding the 100
                // dp that setupLayout just set.
                layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 90F, resources.displayMetrics
                ).toInt()
                imageContainer.layoutParams = layoutParams
                priceView.textSize = 16f
                priceView.typeface = Typeface.DEFAULT
                // COMPACT shows the purchase count display in place of the buy button.
                buyButton.isEnabled = false
                hide(buyButton)
                show(purchaseCountDisplay)
            }
            ListViewStyle.WISH_LIST -> {
                setupLayout(itemView)
                hide(priceVolumeContainer)
                mMoveToListButton.setOnClickListener(ProductClickListener(this, 2))
            }
            ListViewStyle.RATING -> {
                buyButton.isEnabled = true
                hide(purchaseCountDisplay)
                // Makes bindProduct show or hide the buy button based on the product's buyable
                // flag.
                shouldShowPurchaseButton = true
                mRatingBar?.let { show(it) }
                // The comment field is looked up only for RATING. Other styles leave commentField
                // null, so setRatingAndComment's text calls do nothing for them.
                commentField = itemView.findViewById<View>(R.id.item_rating_comment) as EditText?
                commentField?.let { show(it) }
                commentField?.imeOptions = 6
                commentField?.setRawInputType(1)
                // Sends the keyboard action to onEditorAction, which submits the rating.
                commentField?.setOnEditorActionListener(this)
                commentField?.let { show(it) }
                mBoundProduct?.let { setVisibilityOfPurchaseButtonBasedOnStock(it) }
                val stockDetails: View = itemView.findViewById(R.id.item_stock_details_composable)
                hide(stockDetails)
            }
            else -> {
            }
        }

        addView(itemView)
    }

    /**
     * Shows the buy button only when buyable is exactly true. A null product or a null flag hides
     * it.
     */
    private fun setVisibilityOfPurchaseButtonBasedOnStock(product: Product?) {
        val enabled = product?.buyable == true
        if (enabled) {
            show(buyButton)
        } else {
            hide(buyButton)
        }
    }

    /**
     * Returns early on null, with no tracking and no delegate call. When a cart exists, it reports
     * the products of all cart entries to Analytics, skipping entries without a product, and then
     * passes the product to the delegate if one is set.
     */
    fun notifyAddedToCart(product: Product?) {
        if (product == null) return

        val cart = CartManager.getCart()
        if (cart != null) {
            Analytics.trackProductList(
                cart.entries.mapNotNull { it.product },
                null,
                "Handlekurv",
                "Handlekurv",
                null
            )
        }
        delegate?.onProductSelected(product)
    }

    fun bindProduct(product: Product) {
        mBoundProduct = product
        // Gift cards hide the favourites bar, the category and the stock details.
        if (product.isGiftcard) {
            hide(itemView.findViewById<View>(R.id.item_favourites_and_lists_bar))
            hide(itemView.findViewById<View>(R.id.item_product_category))
            hide(itemView.findViewById<View>(R.id.item_stock_details_composable))
        }
        nameView.text = product.name
        // The extended-search preference decides whether the product code is shown. A missing
        // preferences object counts as false.
        val queryResultEnabled = SharedPrefsHolder.preferences?.getBoolean(
            "ExtendedSearchResultEnabled", false
        ) == true
        // Only an expired value of exactly false gets the price-and-volume description, so true or
        // null gives the short expired text.
        nameView.contentDescription = when {
            product.expired == false -> {
                "${product.name}, pris ${product.price?.readableValue} for ${product.volume?.formattedValue}"
            }
            else -> {
                "${product.name}. Utgått."
            }
        }
        // When the preference is off, the number view is left as it is.
        if (queryResultEnabled) {
            numberView.text = product.code
            show(numberView)
        }
        hide(categoryView)
        product.price?.let { price ->
            priceView.text = price.formattedValue
            priceView.contentDescription = price.readableValue
        } ?: run {
            priceView.text = null
        }
        // Loads the image asynchronously into imageView through the shared Picasso instance.
        ImageLoader.get().load(product.productImageUrl()).into(imageView)
        // Volume text is shown only when the formatted value is non-empty and the numeric value is
        // above zero, so a value of 0 still blanks the text.
        if (product.volume?.formattedValue?.isNotEmpty() == true) {
            if (product.volume?.value?.toDouble()!! > 0.0) {
                volumeView.text = product.volume?.formattedValue
                volumeView.contentDescription = product.volume?.readableValue
            } else {
                volumeView.text = ""
            }
        } else {
            volumeView.text = ""
        }
        // In init only the RATING style sets this flag, so only that style links buy-button
        // visibility to stock.
        if (shouldShowPurchaseButton) {
            setVisibilityOfPurchaseButtonBasedOnStock(product)
        }
        updateSelectionState()
    }

    /**
     * Public and takes the view to adjust, but it also changes this row's cached price, category,
     * total price and move-to-list views, so it assumes that view is this row's itemView.
     */
    fun setupLayout(view: View) {
        LoggerHolder.logger.info()
        val imageContainer = view.findViewById<View>(R.id.item_image_container)
        val layoutParams = imageContainer.layoutParams
        // 100 dp in pixels, for example 300 px at density 3.0.
        layoutParams.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 100F, resources.displayMetrics
        ).toInt()
        imageContainer.layoutParams = layoutParams
        priceView.textSize = 14f
        priceView.typeface = Typeface.DEFAULT
        hide(categoryView)
        hide(view.findViewById<View>(R.id.item_favourites_and_lists_bar))
        hide(view.findViewById<View>(R.id.item_stock_details_composable))
        show(totalPriceView)
        hide(mMoveToListButton)
        mMoveToListButton.setOnClickListener(ProductClickListener(this, 0))
    }

    /**
     * For signed-in users, copies the favourite and list flags onto the buttons' selected state
     * and leaves a button unchanged when its flag is null. Anonymous users always see both buttons
     * unselected.
     */
    fun updateSelectionState() {
        if (!UserSessionUtil.isAnonymous()) {
            mBoundProduct?.productUserData?.let { productUserData ->
                productUserData.favourite?.let { favoriteButton.isSelected = it }
                productUserData.inUserDefinedList?.let { listButton.isSelected = it }
            }
        } else {
            favoriteButton.isSelected = false
            listButton.isSelected = false
        }
    }

    /**
     * Calls rateProduct with the field's text, this row and the bound product only when both the
     * product and the listener exist. Returning false lets the editor's default handling of the
     * action continue.
     */
    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        mBoundProduct?.let { product ->
            listener?.let {
                (it as WishListProductsFragment).rateProduct(textView.text.toString(), this, product)
            }
        }
        return false
    }

    // Touches are passed on to the registered listener but never consumed here.
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        touchListener?.onTouch(this, event)
        return false
    }

    fun setDelegate(delegate: ProductListener?) {
        this.delegate = delegate
    }

    fun setFavoriteClickListener(favListener: OnClickListener?) {
        favoriteButton.setOnClickListener(favListener)
    }

    fun setListListener(showListPicker: OnClickListener?) {
        listButton.setOnClickListener(showListPicker)
    }

    /**
     * Overridden so the listener is not installed on this view. onInterceptTouchEvent forwards
     * touches to it instead, and children still receive them.
     */
    override fun setOnTouchListener(listener: OnTouchListener) {
        touchListener = listener
    }

    fun setOnUpdateQuantityListener(quantityUpdateListener: QuantityUpdateListener?) {
    }

    /**
     * For an expired product, shows the discontinued label, dims the image to half opacity and
     * hides both containers. Passing false reverses all four changes.
     */
    fun setProductExpired(expired: Boolean) {
        discontinuedLabel.setVisibleOrGone(expired)
        setvisibliltyOfPurchaseAndTotalContainer(!expired)
        imageView.alpha = when {
            expired -> 0.5f
            else -> 1f
        }
        priceVolumeContainer.setVisibleOrGone(!expired)
    }

    /**
     * Shows the info container with the message.
     */
    fun setProductInfoMessage(message: String) {
        infoText.text = message
        show(productInfoContainer)
    }

    fun setProductListItemListener(listener: WishListHost?) {
        this.listener = listener
    }

    /**
     * Clears the comment first, so a null argument leaves an empty field and an unchanged rating.
     * Otherwise a missing review resets the rating to 0 and the comment to empty.
     */
    fun setRatingAndComment(wishListProduct: WishListProduct?) {
        commentField?.setText("")
        wishListProduct?.let { wishListProduct ->
            val productReview = wishListProduct.product?.productUserData?.review
            mRatingBar?.rating = productReview?.rating?.toFloat() ?: 0f
            commentField?.setText(productReview?.comment ?: "")
        }
    }

    /**
     * A null argument counts as false and hides the container.
     */
    fun setvisibliltyOfPurchaseAndTotalContainer(visible: Boolean?) {
        purchaseAndTotalContainer.setVisibleOrGone(visible == true)
    }

    companion object {
        @JvmStatic
        fun logCartEntryQuantity(productCode: String?) {
            // A null code does nothing.
            productCode?.let { code ->
                LoggerHolder.logger.debug()
                val cart = CartManager.getCart()
                if (cart != null) {
                    cart.entries?.firstOrNull { it.product.code == code }?.quantity
                } else {
                    Logger.trace()
                }
            }
        }
    }
}
