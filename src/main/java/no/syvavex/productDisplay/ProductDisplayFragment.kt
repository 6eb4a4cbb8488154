/*
 * Shows one product's page inside a fragment. The product either comes back from the saved state
 * or is loaded from the "productCode" argument once the view exists, and bindProduct then copies
 * its fields into the view binding. onCreateView builds that binding by hand and sets up Compose
 * views that take the fragment itself. A star change is sent through the presenter at once, while
 * an edited comment is only marked and sent in onPause. The presenter exists from onViewCreated
 * until onDestroyView or onDetach, and the binding from onCreateView until onDestroyView, so every
 * later access goes through ?. and does nothing outside those windows.
 */
package no.syvavex.productDisplay

import app.analytics.Analytics
import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import no.syvavex.main.BaseActivity
import app.login.coroutines.BaseFragment
import com.google.android.material.textfield.TextInputEditText
import no.syvavex.databinding.InfoBoxBinding
import databinding.ProductDisplayBinding
import app.ui.compose2.hideKeyboard
import app.ui.compose2.showSnackbar
import com.squareup.picasso.Picasso as ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import no.syvavex.databinding.TasteModuleBinding
import app.callbacks.LocationCallback
import app.callbacks.LocationProvider
import sg.LoggerHolder as Logger
import no.syvavex.android.R
import no.syvavex.cart.CartActivity
import no.syvavex.model.data.product.Product
import no.syvavex.util.UserSessionUtil
import no.syvavex.util.runDelayed
import app.product.ui.ClearFocusClickListener
import app.product.ui.DialogConfirmListener
import app.product.ui.ProductActionRunner
import app.product.ui.ProductDisplayClickListener
import productview.ProductBuyContainer
import productview.ProductDialogHolder
import productview.ProductDetailsContainer
import productview.ProductStockContainer
import productview.ProductViewCallbacks
import app.product.ui.ProductViewPresenter
import productview.loadProduct
import app.product.ui.viewAnalyticsCoroutine
import app.ui.snackbar.ActionClickListener
import ui.hideView as hide
import ui.showView as show
import no.syvavex.databinding.LayoutFavoritesAndListsBarBinding
import app.wishlist.WishListCallback
import java.util.Locale

class ProductDisplayFragment : BaseFragment(), ProductViewCallbacks, RatingBar.OnRatingBarChangeListener, WishListCallback, LocationCallback {

    /**
     * Request code passed to requestPermissions in onAttach, so the permission result for that
     * request can be told apart from others.
     */
    private val locationPermissionRequestCode = 44085
    /**
     * Star value last known to the fragment: set from the user's review in bindProduct, from the
     * bar in onRatingChanged, and sent with the comment in onPause.
     */
    private var rating = 0f
    /**
     * Set to true by the comment text watcher that bindProduct adds; onPause sends the comment
     * only while it is true.
     */
    private var ratingPending = false
    /**
     * Review comment as last set by bindProduct (the saved text, or "" when there is no review);
     * onPause compares it with originalComment.
     */
    private var comment: String? = null
    /**
     * Latest text typed in the comment field, written by the text watcher on each change.
     */
    private var originalComment: String? = null
    /**
     * Created in onCreate with this fragment as its listener; onResume asks it for updates, which
     * arrive in onLocationChanged or onLocationUnavailable.
     */
    private var helper: LocationProvider? = null
    val productCodeKey = "ARG_PRODUCT_CODE"
    val latitudeKey = "ARG_LOCATION_LATITUDE"
    val longitudeKey = "ARG_LOCATION_LONGITUDE"
    /**
     * Latest position from onLocationChanged; it stays null until the first update, or when the
     * provider reports null.
     */
    var location: Location? = null
    /**
     * Set only from the arguments in onCreate when there is no saved state; onViewCreated loads
     * the product whenever it is non-null.
     */
    var productCode: String? = null
    /**
     * Compose snapshot state, so any composable that reads productState recomposes when product is
     * reassigned.
     */
    val productState = mutableStateOf<Product?>(null)
    /**
     * Reads and writes go straight to productState, so there is a single source for the current
     * product.
     */
    var product: Product?
        get() = productState.value
        set(value) {
            productState.value = value
        }

    /**
     * Compose state with no value at the start; its type is Any?, so readers must cast what they
     * find.
     */
    val dialogState = mutableStateOf<Any?>(null)
    /**
     * Non-null only between onCreateView and onDestroyView; after that, every binding?. chain in
     * this class skips its work.
     */
    var binding: ProductDisplayBinding? = null

    /**
     * Builds a plain AlertDialog from string resources. The positive button wraps the runner in a
     * DialogConfirmListener with 0, and the negative button has no listener, so it only closes the
     * dialog.
     */
    fun showConfirmDialog(title: Int, text: Int, positiveButtonClick: ProductActionRunner) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(getString(title))
        builder.setMessage(getString(text))
        builder.setPositiveButton("Ok", DialogConfirmListener(positiveButtonClick, 0))
        builder.setNegativeButton("Avbryt", null)
        builder.show()
    }

    /**
     * Created in onViewCreated and cleared in onDestroyView and onDetach; onRatingChanged and
     * onPause send nothing while it is null.
     */
    var presenter: ProductViewPresenter? = null

    companion object {
        /**
         * Fallback rating used by bindProduct when there is no rating bar to read.
         */
        const val DEFAULT_INT = 0

        /**
         * A product page for the product with this code; the page loads the product itself
         * (onCreate reads the "productCode" argument).
         */
        @JvmStatic
        fun newInstance(productCode: String?): ProductDisplayFragment =
            ProductDisplayFragment().apply { arguments = bundleOf("productCode" to productCode) }

        /**
         * Copies a loaded product into the fragment's views. It returns early for a null product
         * or a fragment with no activity, and it stores the product before any view is touched. A
         * null binding makes each view write skip, but fragment.product is still set.
         */
        fun bindProduct(fragment: ProductDisplayFragment, product: Product?) {
            product ?: return
            val context = fragment.activity ?: return
            val inflater = LayoutInflater.from(context)
            fragment.product = product
            // Writes the product's code into the header.
            fragment.binding?.productCodeTop?.text = fragment.product?.code
            val images = product.images
            if (!images.isNullOrEmpty()) {
                var normalImage: String? = null
                var zoompImage: String? = null
                // Later entries overwrite earlier ones. For [zoom A, superZoom B, zoom C],
                // normalImage ends as C and zoompImage as B.
                for (image in images) {
                    if (image?.format == "zoom") {
                        normalImage = image.url
                    }
                    if (image?.format == "superZoom") {
                        zoompImage = image.url
                    }
                }
                // With no "superZoom" entry, a tap opens the normal image. With neither format
                // present, no click listener is set.
                zoompImage = zoompImage ?: normalImage
                // Loads the normal image into the product image view, replacing the placeholder
                // set in onViewCreated.
                fragment.binding?.itemProductImage?.let { ImageLoader.get().load(normalImage).into(it) }
                if (zoompImage != null) {
                    fragment.binding?.itemProductImage?.setOnClickListener(
                            ActionClickListener(
                                    context,
                                    11,
                                    zoompImage
                            )
                    )
                }
            }
            // Each flag updates its button's selected state only when it is non-null, so a null
            // leaves the button as it was.
            product.productUserData?.let { userData ->
                userData.favourite?.let { favorite ->
                    fragment.binding?.itemListAndFavouriteBar?.itemAddToFavorites?.run {
                        isSelected = favorite
                    }
                }
                userData.inUserDefinedList?.let { inUserDefinedList ->
                    fragment.binding?.itemListAndFavouriteBar?.itemAddToList?.run {
                        isSelected = inUserDefinedList
                    }
                }
            }
            fragment.binding?.itemProductName?.text = product.name

            // Falls back to the taste text when the description is null or empty.
            if (!product.description.isNullOrEmpty()) {
                fragment.binding?.itemProductDescription?.text = product.description
            } else {
                fragment.binding?.itemProductDescription?.text = product.taste
            }

            // Only shows views here and never hides them, so a later bind with empty origins
            // leaves the district view visible with its old text.
            if (product.originsString.isNotEmpty()) {
                fragment.binding?.itemProductDistrict?.text = product.originsString
                fragment.binding?.itemProductDistrict?.show()
            }
            product.mainCategory?.name?.let {
                // Locale.ROOT keeps the uppercase result the same on every device locale.
                fragment.binding?.itemProductCategory?.text = it.uppercase(Locale.ROOT)
                fragment.binding?.itemProductCategory?.show()
            }
            // Shown only for products with notifications. When the user is already registered, the
            // delete icon sits on the right with the "enabled" text; otherwise the mail icon sits
            // on the left.
            if (product.statusNotification == true) {
                if (product.productUserData?.statusNotificationRegistered == true) {
                    fragment.binding?.mailWhenAvailable?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.soppel, 0)
                    fragment.binding?.mailWhenAvailable?.text = fragment.getString(R.string.mail_notification_enabled)
                } else {
                    fragment.binding?.mailWhenAvailable?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.epost_liten, 0, 0, 0)
                    fragment.binding?.mailWhenAvailable?.text = fragment.getString(R.string.mail_when_available)
                }
                fragment.binding?.mailWhenAvailable?.show()
            }

            if (product.similarProducts == true) {
                fragment.binding?.similarProductsContainer?.show()
            }
            // Shows the user's own review, or clears rating and comment when there is none
            fragment.presenter?.let {
                // The review is written through the presenter's view reference. Each block calls
                // get() again, so a cleared reference skips that write.
                val weakReference = it.viewRef
                product.productUserData?.review?.let { review ->
                    (weakReference.get() as ProductDisplayFragment?)?.apply {
                        // Passed through toInt before the bar gets it, so the bar only ever shows
                        // whole stars from a saved review.
                        rating = review.rating.toInt().toFloat()
                        binding?.tasteContainer?.ratingBar?.rating = rating
                    }
                    (weakReference.get() as ProductDisplayFragment?)?.apply {
                        comment = review.comment
                        binding?.tasteContainer?.ratingComment?.setText(comment)
                    }
                } ?: run {
                    (weakReference.get() as ProductDisplayFragment?)?.apply {
                        rating = 0f
                        binding?.tasteContainer?.ratingBar?.rating = rating
                    }
                    (weakReference.get() as ProductDisplayFragment?)?.apply {
                        // With no review, the rating is set to 0 and the comment to "", so a
                        // product shown earlier leaves nothing behind.
                        comment = ""
                        binding?.tasteContainer?.ratingComment?.setText(comment)
                    }
                }
            }
            // Star values set in code report fromUser = false, so onRatingChanged ignores the
            // writes above.
            fragment.binding?.tasteContainer?.ratingBar?.setOnRatingBarChangeListener(fragment)
            // Re-reads the value from the bar, or falls back to 0 when there is no binding.
            fragment.rating = fragment.binding?.tasteContainer?.ratingBar?.rating ?: DEFAULT_INT.toFloat()


            // Each call to bindProduct adds another watcher and does not replace the earlier ones.
            // On a repeated bind, the setText calls above run the earlier watchers, so
            // originalComment then equals comment and onPause sends nothing.
            fragment.binding?.tasteContainer?.ratingComment?.apply {
                addTextChangedListener { editable ->
                    fragment.apply {
                        originalComment = editable.toString()
                        ratingPending = true
                    }
                }
                // The keyboard shows a Done action. setRawInputType changes only the keyboard type
                // and leaves how the view itself handles text alone.
                imeOptions = EditorInfo.IME_ACTION_DONE
                setRawInputType(InputType.TYPE_CLASS_TEXT)
            }

            // Each bind replaces the details content. The composition is disposed when the view
            // tree's lifecycle is destroyed, not when the view is detached from the window.
            fragment.binding?.productDetailsComposeContainer?.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    ProductDetailsContainer(
                        product = product,
                        fragment = fragment,
                        composeView = this
                    )
                }
            }

            fragment.binding?.itemProductBuyContainer?.show()
            // Expired products get half-opacity images and the discontinued labels, and the stock
            // panel is hidden.
            if (product.expired == true) {
                fragment.binding?.productDiscontinuedLabel?.show()
                fragment.binding?.itemProductImage?.alpha = 0.5.toFloat()
                fragment.binding?.itemProductDiscontinued?.show()
                fragment.binding?.itemProductStockComposeContainer?.hide()
            }
        }
    }

    /**
     * Does nothing when UserSessionUtil.redirectToLogin returns true. Otherwise it updates the
     * list button from the new product's flag and swaps in the new product without rebinding any
     * other view.
     */
    override fun onWishListUpdated(oldProduct: Product, newProduct: Product, wishList: String, remove: Boolean) {
        if (UserSessionUtil.redirectToLogin(activity)) {
            return
        }
        newProduct.productUserData?.inUserDefinedList?.let { inUserDefinedList ->
            binding?.itemListAndFavouriteBar?.itemAddToList?.run {
                isSelected = inUserDefinedList
            }
        }
        product = newProduct
    }

    /**
     * Logs the failure; location keeps its previous value.
     */
    override fun onLocationUnavailable() {
        Analytics.logException(Throwable("Error on location"))
        Logger.error()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requests permission only when neither coarse nor fine location is granted, and then asks
        // for fine location alone.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                locationPermissionRequestCode
            )
        }
    }
    override fun onLocationChanged(location: Location?) {
        // Stores the value as given, including null.
        this.location = location
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the arguments. A restored fragment keeps productCode null, so
        // onViewCreated does not reload the product.
        if (savedInstanceState != null) {
            product = savedInstanceState.getSerializable("product") as Product?
        } else if (arguments != null) {
            productCode = requireArguments().get("productCode") as String?
        }
        val user = getSession().user
        if (user?.favouriteStore != null) {
            val name = user.favouriteStore.displayName
        }
        // Created here with the listener set before onResume first requests updates.
        helper = LocationProvider(requireContext())
        helper?.listener = this
    }

    /**
     * Finds each required child view and throws a NullPointerException that names the missing
     * resource, so a layout mismatch fails at inflation time. The local productCode is the
     * similar-products button and hides the field of the same name.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val root = inflater.inflate(R.layout.fragment_product_display, container, false)
        val productCode = ViewBindings.findChildViewById<Button>(root, R.id.button_similar_products)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.button_similar_products))
        val bottomSheetProductAction = ViewBindings.findChildViewById<ComposeView>(root, R.id.compose_dialog_holder)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.compose_dialog_holder))
        val itemListAndFavouriteBar = ViewBindings.findChildViewById<LinearLayout>(root, R.id.item_list_and_favourite_bar)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.item_list_and_favourite_bar))
        // The favourites, list and share buttons are looked up inside the bar, not from the root.
        val itemAddToFavourites = ViewBindings.findChildViewById<ImageButton>(itemListAndFavouriteBar, R.id.item_add_to_favorites)
            ?: throw NullPointerException("Missing required view with ID: " + itemListAndFavouriteBar.resources.getResourceName(R.id.item_add_to_favorites))
        val itemAddToList = ViewBindings.findChildViewById<ImageButton>(itemListAndFavouriteBar, R.id.item_add_to_list)
            ?: throw NullPointerException("Missing required view with ID: " + itemListAndFavouriteBar.resources.getResourceName(R.id.item_add_to_list))
        val itemButtonLayout = ViewBindings.findChildViewById<ImageButton>(itemListAndFavouriteBar, R.id.item_share_product)
            ?: throw NullPointerException("Missing required view with ID: " + itemListAndFavouriteBar.resources.getResourceName(R.id.item_share_product))
        val productPriceContainer = ViewBindings.findChildViewById<ComposeView>(root, R.id.item_product_buyContainer)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.item_product_buyContainer))
        val productCategory = ViewBindings.findChildViewById<TextView>(root, R.id.item_product_category)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.item_product_category))
        val productDescription = ViewBindings.findChildViewById<TextView>(root, R.id.item_product_description)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.item_product_description))
        val productDiscontinued = ViewBindings.findChildViewById<TextView>(root, R.id.item_product_discontinued)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.item_product_discontinued))
        val productDistrict = ViewBindings.findChildViewById<TextView>(root, R.id.item_product_district)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.item_product_district))
        val productImage = ViewBindings.findChildViewById<ImageView>(root, R.id.item_product_image)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.item_product_image))
        val productName = ViewBindings.findChildViewById<TextView>(root, R.id.item_product_name)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.item_product_name))
        val itemProductStockComposeContainer = ViewBindings.findChildViewById<ComposeView>(root, R.id.item_product_stock_compose_container)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.item_product_stock_compose_container))
        val linearLayoutMain = ViewBindings.findChildViewById<LinearLayout>(root, R.id.linearLayout_main)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.linearLayout_main))
        val mailWhenAvailable = ViewBindings.findChildViewById<TextView>(root, R.id.mail_when_available)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.mail_when_available))
        val productCodeTop = ViewBindings.findChildViewById<TextView>(root, R.id.product_code_top)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.product_code_top))
        val productDetails = ViewBindings.findChildViewById<ComposeView>(root, R.id.product_details_compose_container)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.product_details_compose_container))
        val productDiscontinuedLabel = ViewBindings.findChildViewById<TextView>(root, R.id.product_discontinued_label)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.product_discontinued_label))
        val quotaMessage = ViewBindings.findChildViewById<View>(root, R.id.quota_message)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.quota_message))
        // The quota box is bound through its own binding; onViewCreated later finds its info_text
        // view.
        val quotaMessageBinding = InfoBoxBinding.bind(quotaMessage)
        val similarProductsContainer = ViewBindings.findChildViewById<LinearLayout>(root, R.id.similar_products_container)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.similar_products_container))
        val tasteContainer = ViewBindings.findChildViewById<View>(root, R.id.taste_container)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.taste_container))
        // The rating bar and comment field are looked up inside the taste container.
        val ratingBar = ViewBindings.findChildViewById<RatingBar>(tasteContainer, R.id.ratingBar)
            ?: throw NullPointerException("Missing required view with ID: " + tasteContainer.resources.getResourceName(R.id.ratingBar))
        val ratingComment = ViewBindings.findChildViewById<TextInputEditText>(tasteContainer, R.id.ratingComment)
            ?: throw NullPointerException("Missing required view with ID: " + tasteContainer.resources.getResourceName(R.id.ratingComment))
        // The arguments are positional and must follow ProductDisplayBinding's parameter order.
        // The cast throws if the layout root is not a CoordinatorLayout.
        binding = ProductDisplayBinding(
            root as CoordinatorLayout,
            productCode,
            bottomSheetProductAction,
            LayoutFavoritesAndListsBarBinding.bind(itemListAndFavouriteBar),
            productPriceContainer,
            productCategory,
            productDescription,
            productDiscontinued,
            productDistrict,
            productImage,
            productName,
            itemProductStockComposeContainer,
            linearLayoutMain,
            mailWhenAvailable,
            productCodeTop,
            productDetails,
            productDiscontinuedLabel,
            quotaMessageBinding,
            similarProductsContainer,
            TasteModuleBinding.bind(tasteContainer)
        )
        // These Compose views take the fragment and not the product, so they are set up once per
        // view here instead of in bindProduct.
        productPriceContainer.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        productPriceContainer.setContent { ProductBuyContainer(this) }
        binding?.composeDialogHolder?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ProductDialogHolder(this@ProductDisplayFragment) }
        }
        binding?.itemProductStockComposeContainer?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ProductStockContainer(this@ProductDisplayFragment) }
        }
        // The same view as root, now held by the binding.
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new presenter is made for each view, replacing any kept from before.
        val newPresenter = ProductViewPresenter(this)
        presenter = newPresenter
        val currentProduct = product
        val viewReference = newPresenter.viewRef
        // The product is non-null here only when it was restored or kept from an earlier view. A
        // product loaded later through loadProduct does not pass through this quota check.
        if (currentProduct != null && currentProduct.isQuota) {
            val infoText = (viewReference.get() as ProductDisplayFragment?)
                ?.binding?.quotaMessage?.root?.findViewById<TextView>(R.id.info_text)
            // Fills the string resource with the product's maximum quantity.
            infoText?.text = infoText?.context?.getString(
                R.string.quantityText,
                currentProduct.maxQuantity
            )
            (viewReference.get() as ProductDisplayFragment?)
                ?.binding?.quotaMessage?.root?.show()
        } else {
            (viewReference.get() as ProductDisplayFragment?)
                ?.binding?.quotaMessage?.root?.hide()
        }
        // Placeholder image until bindProduct loads the real one.
        binding?.itemProductImage?.setImageResource(R.drawable.produkt_rodrosevin)
        // Registers or, when already registered, removes the stock notification (after a
        // confirmation dialog).
        binding?.mailWhenAvailable?.setOnClickListener(ProductDisplayClickListener(this, 0))
        // Each button gets a ProductDisplayClickListener with its own integer, 0 to 4, bound to
        // this fragment.
        binding?.buttonSimilarProducts?.setOnClickListener(ProductDisplayClickListener(this, 1))
        // Hides the keyboard whenever the comment field loses focus.
        binding?.tasteContainer?.ratingComment?.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                view.hideKeyboard()
            }
        }

        binding?.itemListAndFavouriteBar?.root?.show()
        binding?.itemListAndFavouriteBar?.itemAddToFavorites?.run {
            setOnClickListener(ProductDisplayClickListener(this@ProductDisplayFragment, 2))
        }
        binding?.itemListAndFavouriteBar?.itemAddToList?.run {
            setOnClickListener(ProductDisplayClickListener(this@ProductDisplayFragment, 3))
        }
        binding?.itemListAndFavouriteBar?.itemShareProduct?.run {
            setOnClickListener(ProductDisplayClickListener(this@ProductDisplayFragment, 4))
        }
        // Accessories hide the description and show the stock panel; the bar is already shown
        // above.
        if (product?.isAccessory == true) {
            binding?.itemListAndFavouriteBar?.root?.show()
            binding?.itemProductDescription?.hide()
            binding?.itemProductStockComposeContainer?.show()
        }

        // A tap on the main layout goes to ClearFocusClickListener.
        binding?.linearLayoutMain?.setOnClickListener(ClearFocusClickListener())
        // The view stays hidden and is passed to loadProduct, which runs in the view's lifecycle
        // scope and is cancelled when the view is destroyed. productCode is never cleared, so
        // every new view loads the product again.
        productCode?.let {
            view.hide()
            viewLifecycleOwner.lifecycleScope.launch {
                loadProduct(it, this@ProductDisplayFragment, view)
            }
        }
    }

    /**
     * Clears the presenter before the base teardown and the binding after it. From then on,
     * presenter checks and binding?. chains skip their work until the next view is created.
     */
    override fun onDestroyView() {
        presenter = null
        super.onDestroyView()
        binding = null
    }

    /**
     * Clears the presenter again, which also covers a fragment whose view was never created.
     */
    override fun onDetach() {
        presenter = null
        super.onDetach()
    }

    /**
     * Reacts only to user input. When redirectToLogin returns true, the bar is reset to 0, which
     * arrives here with fromUser = false and is ignored. Otherwise the current comment text and
     * stars are sent, and the star value goes to analytics as a Long, so 4.5 becomes 4.
     */
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        if (fromUser) {
            Logger.debug()
            this.rating = ratingBar.rating
            if (presenter != null) {
                if (UserSessionUtil.redirectToLogin(activity)) {
                    binding?.tasteContainer?.ratingBar?.rating = 0f
                    return
                }
                product?.let {
                    presenter?.launchProductUpdate(binding?.tasteContainer?.ratingComment?.text.toString(), ratingBar.rating, it)
                    Analytics.logEvent("star_rating", it.code.toString(), ratingBar.rating.toLong())
                }
            }
        }
    }

    /**
     * Sends the comment only when a text change was seen, the typed text differs from the saved
     * comment, and both the typed text and the field are non-empty, and only if the presenter
     * exists. For example, with a saved "Good" and a typed "Great", "Great" is sent with the
     * stored rating. ratingPending is not reset, so later pauses with the same difference send
     * again.
     */
    override fun onPause() {
        super.onPause()
        if (ratingPending && originalComment != comment) {
            var oriComment = originalComment
            // Local copies that hide the fields of the same name.
            var rating = rating
            if (!oriComment.isNullOrEmpty() && presenter != null) {
                var comment = binding?.tasteContainer?.ratingComment?.text.toString()
                Logger.debug()
                if (comment.isNotEmpty()) {
                    product?.let {
                        presenter?.launchProductUpdate(comment, rating, it)
                    }
                    view?.let { it.hideKeyboard() }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hosts other than CartActivity must be a BaseActivity, or the cast throws.
        if (activity is CartActivity) {
            (activity as CartActivity).setToolbarTitle(getString(R.string.product_title))
        } else {
            (activity as BaseActivity).setActionBarTitle(
                    getString(R.string.product_title),
                    true
            )
        }
        // Clears the comment field's focus so it does not take the keyboard on return.
        binding?.tasteContainer?.ratingComment?.clearFocus()
        // Asks for location updates on every resume.
        helper?.requestLocationUpdates()
        // Launched in the fragment's own lifecycleScope, not the view's, so each resume starts
        // another delayed analytics call that only ends when the fragment is destroyed.
        lifecycleScope.launch {
            runDelayed(3000L) {
                viewAnalyticsCoroutine()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null product is saved as null. onCreate then takes the saved-state branch and never
        // reads productCode, so nothing is loaded.
        outState.putSerializable("product", product)
    }

    override fun onError(error: Throwable) {
        // Shows the error's localized message, which can be null, in a snackbar on the fragment's
        // view.
        showSnackbar(view, error.localizedMessage)
    }
}
