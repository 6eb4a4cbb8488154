/*
 * Runs the delivery step of checkout. It shows a cart's delivery mode choices, the pickup store,
 * receiver and address rows, the greeting card, the total and the empty-cart state, and it decides
 * whether the continue button is enabled. onCreateView binds every view by hand and attaches the
 * listeners. onViewCreated fetches the cart through CartManager, and the static updateCart takes a
 * Cart and fills the whole screen from it. Radio taps go through onClick, which updates the option
 * panels locally and then launches SetDeliveryModeTask on the view model. All view access goes
 * through the nullable binding, which exists only between onCreateView and onDestroyView;
 * deliveryListener exists only between onAttach and onDetach, and several companion helpers do
 * nothing without it.
 */
package app.checkout5

import address.DeliveryAddressFragment
import app.analytics.Analytics
import analytics.AnalyticsEvent
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import no.syvavex.databinding.EmptyStateBinding as EmptyCartBinding
import no.syvavex.databinding.ErrorBoxBinding
import cartitems.CartItemListener
import cartviews.CartItemsBinding
import app.checkout4.CartRefreshTask
import app.checkout4.CartListener as CheckoutStepListener
import app.checkout4.CartViewModel as CheckoutModel
import app.checkout4.CartViewModel as CheckoutModelImpl
import app.checkout4.SetDeliveryModeTask
import no.syvavex.databinding.CartSummaryBinding
import checkoutviews.CheckoutDeliveryBinding
import no.syvavex.databinding.LoadProgressViewBinding as ProgressBinding
import app.api2.CartManager
import fragmentviews.FragmentDeliveryCartBinding
import app.ui.compose2.FragmentHelper as FragmentHelpers
import app.ui.compose2.StickerComposables as NavigationHelpers
import app.ui.compose2.setVisibleOrGone
import app.ui.compose2.showEmptyState
import app.ui.compose2.showSnackbar
import kotlinx.coroutines.launch
import no.syvavex.databinding.ItemShopLayoutBinding as ListItemBinding
import app.cart.ui2.CartController as CartNavigator
import no.syvavex.android.R
import no.syvavex.cart.CartActivity
import no.syvavex.model.data.order.Cart
import no.syvavex.model.data.order.CartModification
import no.syvavex.model.data.order.OrderEntry
import no.syvavex.model.data.order.ZoneDeliveryMode
import no.syvavex.model.data.product.Product
import no.syvavex.model.data.store.PointOfService
import no.syvavex.model.data.user.Address
import no.syvavex.model.query.QueryDeliveryMode
import no.syvavex.productDisplay.ProductDisplayFragment
import no.syvavex.store.StoreSearchFragment
import no.syvavex.util.ActivityUtils
import org.apache.commons.lang3.StringUtils
import app.wishlist.ListDialog as ProductMenuDialog
import app.wishlist.WishListCallback as ProductMenuListener
import no.syvavex.drikkevelger.CustomTypefaceSpan
import no.syvavex.util.ScreenUtils as ViewVisibility
import java.util.Objects

/**
 * Handles cart item, view click, checkout step and product menu callbacks for this screen. The
 * host must implement CartNavigator, because onAttach casts to it, and must be a CartActivity,
 * because onCreateView and onResume cast to it.
 */
class DeliveryCartFragment : Fragment(), CartItemListener, View.OnClickListener,
    CheckoutStepListener, ProductMenuListener {

    /*
    Creates the delivery fragment UI that allows selection of chosen delivery mode
    will display available delivery pickup-modes or available delivery options depending on which one was chosen.
     */

    companion object {

        @JvmField
        var sInitialized = false

        /**
         * Pushes a loaded Cart into every section of the screen. It returns early when the
         * fragment has no activity or no navigator, so a late call leaves a detached fragment
         * alone. It first calls refreshCart, which shows progress. It then fills the store,
         * receiver and address rows and selects the cart's delivery mode. Finally it renders
         * either the entries with the greeting card and total, or the empty state.
         */
        @JvmStatic
        fun updateCart(fragment: DeliveryCartFragment, cart: Cart) {
            if (fragment.activity == null || fragment.deliveryListener == null) {
                return
            }
            fragment.refreshCart()
            val pointOfService: PointOfService? = cart.selectedPointOfService
            val address = cart.deliveryAddress
            // The delivery1Item row holds the pickup store, and the delivery1Receiver row is made
            // visible whether or not a receiver is known.
            val deliveryList = fragment.binding?.checkoutDelivery?.delivery1Item?.root
            fragment.binding?.checkoutDelivery?.delivery1Receiver?.root?.let { ViewVisibility.show(it) }
            // With a store selected, the row shows its display name and first address line;
            // without one, it shows fixed prompt texts. Both cases open store search on tap.
            if (pointOfService != null) {
                val pointOfServiceName = pointOfService.displayName
                val pointOfServiceAddress = pointOfService.address?.line1
                bindListItem(
                    deliveryList,
                    pointOfServiceName,
                    pointOfServiceAddress.toString()
                ) {openStoreSearch(fragment)}
            } else {
                bindListItem(
                    deliveryList,
                    "Velg butikk",
                    "Butikk du skal hente varer fra"
                ) {openStoreSearch(fragment)}
            }
            // The receiver row shows "firstName lastName" and the phone number formatted through
            // R.string.receiver_phone, or prompt texts when the cart has no address. Tapping
            // either version opens the address editor.
            if (address != null) {
                val receiverName = address.firstName + " " + address.lastName
                val label = fragment.getString(
                    R.string.receiver_phone,
                    address.phone
                )
                val addressList = fragment.binding?.checkoutDelivery?.delivery1Receiver?.root
                bindListItem(addressList, receiverName, label) {openDeliveryAddressFragment(fragment)}
            } else {
                val addressList = fragment.binding?.checkoutDelivery?.delivery1Receiver?.root
                bindListItem(addressList, "Velg mottaker", "Mottaker") {openDeliveryAddressFragment(fragment)}
            }
            // The delivery2Item, delivery3Item and deliveryLetterItem rows all show the same
            // delivery address. Without an address, each row shows a prompt instead, and every row
            // opens the address editor on tap.
            val homeDeliveryList = fragment.binding?.checkoutDelivery?.delivery2Item?.root
            val returnPostDeliveryList = fragment.binding?.checkoutDelivery?.delivery3Item?.root
            val postOfficeDeliveryList = fragment.binding?.checkoutDelivery?.deliveryLetterItem?.root
            val deliveryAddress = cart.deliveryAddress
            if (deliveryAddress != null) {
                val deliveryAddressName =
                    deliveryAddress.firstName + " " + deliveryAddress.lastName
                val deliveryAddressLabel = deliveryAddress.formattedAddress
                bindListItem(
                    homeDeliveryList,
                    deliveryAddressName,
                    deliveryAddressLabel
                ) {openDeliveryAddressFragment(fragment)}
                bindListItem(
                    returnPostDeliveryList,
                    deliveryAddressName,
                    deliveryAddressLabel
                ) {openDeliveryAddressFragment(fragment)}
                bindListItem(
                    postOfficeDeliveryList,
                    deliveryAddressName,
                    deliveryAddressLabel
                ) {openDeliveryAddressFragment(fragment)}
            } else {
                bindListItem(
                    homeDeliveryList,
                    "Velg leveringsadresse",
                    "Pris og hjemlevering avhenger av postnr."
                ) {openDeliveryAddressFragment(fragment)}
                bindListItem(
                    returnPostDeliveryList,
                    "Velg leveringsadresse",
                    "Pris og hjemlevering avhenger av postnr."
                ) {openDeliveryAddressFragment(fragment)}
                bindListItem(
                    postOfficeDeliveryList,
                    "Velg leveringsadresse",
                    "Hjemleveringsaddresse"
                ) {openDeliveryAddressFragment(fragment)}
            }
            // The delivery2Error box mirrors the cart's delivery error: it shows the message when
            // there is one and is hidden otherwise.
            if (cart.deliveryError != null) {
                fragment.binding?.checkoutDelivery?.delivery2Error?.root?.text = cart.deliveryError?.message
                fragment.binding?.checkoutDelivery?.delivery2Error?.root?.let { ViewVisibility.show(it) }
            } else {
                fragment.binding?.checkoutDelivery?.delivery2Error?.root?.let { ViewVisibility.hide(it) }
            }
            // A null delivery mode becomes UNDEFINED, and selectDeliveryMode then hides all three
            // option panels and checks no radio.
            val deliveryModeType: ZoneDeliveryMode.DeliveryModeType = cart.deliveryMode?.type ?: ZoneDeliveryMode.DeliveryModeType.UNDEFINED
            fragment.selectDeliveryMode(deliveryModeType)
            // hasDeliveryError and the cart error box are reset before the cart is evaluated
            // again, so an error from a previous cart does not carry over. deliveryAddress is
            // cached here for openDeliveryAddressFragment.
            fragment.setProgressVisible(false)
            fragment.hasDeliveryError = false
            fragment.binding?.cartItems?.cartErrorBox?.root?.let { ViewVisibility.hide(it) }
            fragment.deliveryAddress = cart.deliveryAddress
            val entries: List<OrderEntry>? = cart.entries
            // A null or empty entry list skips to the empty-cart state. Only a non-empty list
            // renders items, the greeting card and the total.
            if (entries != null && entries.size > 0) {
                val error = cart.error
                if (error != null) {
                    fragment.hasDeliveryError = true
                    fragment.binding?.cartItems?.cartErrorBox?.root?.let {
                        ViewVisibility.show(it)
                        it.text = error.message
                    }
                    // The analytics payload keeps at most the first 60 characters. A 100-character
                    // message logs characters 0 to 59, while a 20-character message is logged
                    // whole.
                    val message = error.message
                    val dataString =
                        message.substring(0, Math.min(error.message.length, 60))
                    Analytics.logEvent("vmp_error", "checkout_error", dataString)
                }
                // The gift card flag comes from the first entry only. It then decides whether the
                // greeting card is priced as free.
                fragment.isGiftcardOrder = entries.first().product.isGiftcard
                // The Compose content is set again on every update, and it is disposed when the
                // view tree's lifecycle is destroyed, so a recreated view builds its own
                // composition.
                fragment.binding?.cartItems?.cartContentComposable?.let {
                    it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    it.setContent(composableLambdaInstance(-1710121663, true, ComposeContentLambda(fragment, it, 1)) as @Composable () -> Unit)
                }

                // If a greeting card is available, the section shows its price (free for gift card
                // orders, otherwise the cart's cost) and either the filled-in card or a
                // placeholder. If it is not available but the card is already filled in, both
                // error flags are set, an error is shown, and the card stays visible so it can be
                // removed. Otherwise the section is hidden.
                if (cart.greetingCardAvailable) {
                    fragment.binding?.greetingSection?.let { ViewVisibility.show(it) }
                    fragment.binding?.greetingBox?.rightSideText?.let {
                        it.text = if (fragment.isGiftcardOrder)
                            fragment.getString(R.string.product_price_free)
                        else
                            cart.greetingCardCost.formattedValue
                    }
                    if (cart.isGreetingCartFilledIn()) {
                        fragment.showGreetingCard(
                            cart.greetingCardTo,
                            cart.greetingCardMessage
                        )
                    } else {
                        fragment.showGreetingPlaceholder()
                    }
                } else {
                    if (cart.isGreetingCartFilledIn()) {
                        fragment.hasGreetingCardError = true
                        fragment.hasDeliveryError = true
                        fragment.binding?.cartItems?.cartErrorBox?.root?.text =
                            fragment.getString(R.string.giftcard_greetingcard_error)
                        fragment.binding?.cartItems?.cartErrorBox?.root?.let { ViewVisibility.show(it) }
                        fragment.showGreetingCard(cart.greetingCardTo, cart.greetingCardMessage)
                    } else {
                        fragment.binding?.greetingSection?.let { ViewVisibility.hide(it) }
                    }
                }
                fragment.binding?.cartSummary?.cartTotal?.text = cart.totalPriceWithTax.formattedValue
                fragment.setEmptyCartVisible(false)

                // Continue is enabled only when a mode is set, checkout is not disabled, and there
                // is neither a server delivery error nor a frontend error. The chosen mode must
                // also have what it needs: letter mail, post office pickup and home delivery need
                // an address, and store pickup needs a selected store. For example, PICK_UP_STORE
                // with no selectedPointOfService gives false. Any other type, UNDEFINED included,
                // passes all four type checks.
                fragment.binding?.cartSummary?.cartContinueButton?.isEnabled = cart.deliveryMode != null
                        && (!cart.checkoutDisabled
                        && cart.deliveryError == null
                        && !fragment.hasDeliveryError
                        && (cart.deliveryMode?.type != ZoneDeliveryMode.DeliveryModeType.LETTER_MAIL || cart.deliveryAddress != null)
                        && (cart.deliveryMode?.type != ZoneDeliveryMode.DeliveryModeType.PICK_UP_STORE || cart.selectedPointOfService != null)
                        && (cart.deliveryMode?.type != ZoneDeliveryMode.DeliveryModeType.PICKUP_POST_OFFICE || cart.deliveryAddress != null)
                        && (cart.deliveryMode?.type != ZoneDeliveryMode.DeliveryModeType.HOME_DELIVERY || cart.deliveryAddress != null))

            } else {
                fragment.setEmptyCartVisible(true)
            }
            // This runs for both empty and non-empty carts. It hides the greeting box edit button
            // and writes the price text again. When the cost has no formatted value, and the order
            // is not a gift card order, it falls back to the fixed "kr 15.00".
            fragment.setProgressVisible(false)
            fragment.binding?.greetingBox?.let { greetingBox ->
                ViewVisibility.hide(greetingBox.listItemEditBtn)
                val view = greetingBox.rightSideText
                var string = if (fragment.isGiftcardOrder)
                    fragment.getString(R.string.product_price_free)
                else
                    cart.greetingCardCost.formattedValue
                if (string == null) {
                    string = "kr 15.00"
                }
                view.text = string
                ViewVisibility.show(greetingBox.rightSideText)
            }
        }

        /**
         * Opens the address editor in R.id.cart_container. When an address is cached from the last
         * cart, it is passed as a Serializable under "DELIVERY_ADDRESS"; otherwise the editor gets
         * no arguments. The cast to AppCompatActivity throws if the fragment is detached.
         */
        @JvmStatic
        fun openDeliveryAddressFragment(deliveryCartFragment: DeliveryCartFragment) {
            val deliveryAddress = deliveryCartFragment.deliveryAddress
            val deliveryAddressFragment: Fragment = DeliveryAddressFragment()
            if (deliveryAddress != null) {
                val bundle = Bundle().apply {
                    putSerializable("DELIVERY_ADDRESS", deliveryAddress)
                }
                deliveryAddressFragment.arguments = bundle
            }
            FragmentHelpers.replaceFragment(
                deliveryCartFragment.activity as AppCompatActivity,
                deliveryAddressFragment,
                R.id.cart_container
            )
        }

        /**
         * Opens store search with argument value 2 under "STORE_SEARCH_MODE", through the
         * navigator. Without a navigator, nothing is shown. onCreate listens for fragment results
         * under "STORE".
         */
        @JvmStatic
        fun openStoreSearch(fragment: DeliveryCartFragment) {
            val storeSearch: Fragment = StoreSearchFragment()
            storeSearch.arguments = bundleOf("STORE_SEARCH_MODE" to 2)
            fragment.deliveryListener?.let {
                NavigationHelpers.showCart(it, storeSearch)
            }
        }

        /**
         * Class-wide handling of Firebase analytics
         */
        @JvmStatic
        fun trackCartModification(
            fragment: DeliveryCartFragment,
            modification: CartModification,
            position: Int
        ) {
            // Converts the zero-based list position to one-based, so position 0 is logged as 1.
            // The touch exploration flag is logged with it. requireContext throws if the fragment
            // is detached.
            val oneOrigin = position + 1
            val accessibilityManager = fragment.requireContext()
                .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            Analytics.logCartModification(
                modification,
                oneOrigin,
                accessibilityManager.isTouchExplorationEnabled,
                AnalyticsEvent.DELIVERY_CART
            )
        }

        /**
         * Fills the title and subtitle of a list row found by id and makes the whole row run the
         * action on tap. A null layout makes the call a no-op. Calling it again on the same row
         * replaces the earlier click listener.
         */
        @JvmStatic
        fun bindListItem(layout: ConstraintLayout?, title: String, subtitle: String, action: () -> Unit) {
            val titleView = layout?.findViewById<TextView>(R.id.list_item_title_text)
            titleView?.text = title
            val subtitleView = layout?.findViewById<TextView>(R.id.list_item_subtitle_text)
            subtitleView?.text = subtitle
            layout?.setOnClickListener { action() }
        }
    }

    /**
     * Resolved once, on first access, and cast to CheckoutModel. onClick and refreshCart cast it
     * to CheckoutModelImpl to launch their tasks.
     */
    val viewModel: CheckoutModel by lazy { CheckoutActionLambda(this, 11).invoke() as CheckoutModel }

    /**
     * Set in onAttach and cleared in onDetach. updateCart and openStoreSearch do nothing while it
     * is null.
     */
    @JvmField
    var deliveryListener: CartNavigator? = null

    /**
     * Cached from the last cart that updateCart handled, and read by openDeliveryAddressFragment.
     */
    var deliveryAddress: Address? = null

    // Flag that tells if delivery error is encountered on the frontend
    var hasDeliveryError = false

    // Flag that tells if a giftcard is included in the order
    var isGiftcardOrder = false

    /**
     * Set, to true, only in updateCart, when a greeting card is filled in but no longer available
     * for the cart.
     */
    @JvmField
    var hasGreetingCardError = false

    // Global instance of the layout to be inflated
    @JvmField
    var binding: FragmentDeliveryCartBinding? = null

    /**
     * Requires the host to implement CartNavigator. A failed cast is rethrown as
     * ClassCastException that carries the original message.
     */
    override fun onAttach(context: Context) {
        d9.i_2.j(arrayOfNulls<Any>(0))
        super.onAttach(context)
        try {
            this.deliveryListener = context as CartNavigator
        } catch (e: Throwable) {
            throw ClassCastException(e.localizedMessage)
        }
    }

    override fun setLoading(z: Boolean) {
    }

    /**
     * Expects a RadioButton; any other view fails the cast. It shows progress, disables continue
     * and switches the visible option panel right away. Only then does it send the mode to the
     * server, and only if the radio carries a ZoneDeliveryMode tag.
     */
    override fun onClick(view: View) {
        // Progress bar shown while deliverymode query is fetched
        this.setProgressVisible(true)
        val clickedRadio = view as RadioButton
        // Disable the Checkout button
        val checkoutButton = binding?.cartSummary?.cartContinueButton
        checkoutButton?.isEnabled = false
        // Show the options of the selected delivery alternative
        when (clickedRadio) {
            // The radio is compared by equality with the three bound buttons. Any other radio
            // changes no panel.
            binding?.checkoutDelivery?.deliveryOptionFirst -> {
                selectDeliveryMode(ZoneDeliveryMode.DeliveryModeType.PICK_UP_STORE)
            }
            binding?.checkoutDelivery?.deliveryOptionSecond -> {
                selectDeliveryMode(ZoneDeliveryMode.DeliveryModeType.PICKUP_POST_OFFICE)
            }
            binding?.checkoutDelivery?.deliveryOptionThird -> {
                selectDeliveryMode(ZoneDeliveryMode.DeliveryModeType.HOME_DELIVERY)
            }
        }

        // The ZoneDeliveryMode is stored on the radio under R.id.delivery_mode. The query sends
        // the mode type's enum name as its id, and a null type sends a null id.
        val deliveryModeTag = clickedRadio.getTag(R.id.delivery_mode)
        // Gets the type of selected delivery mode
        val deliverModeRadio = deliveryModeTag as ZoneDeliveryMode?
        if (deliverModeRadio != null) {
            val queryDeliveryMode = QueryDeliveryMode()
            queryDeliveryMode.setDeliveryModeId(deliverModeRadio.type?.name)
            val vmModel = viewModel
            val inAction = CheckoutActionLambda(this, 12)
            val model = vmModel as CheckoutModelImpl
            model.launch(block = SetDeliveryModeTask(
                model,
                null,
                inAction,
                queryDeliveryMode,
                null
            ))
        }
    }

    /**
     * onError and onFailure only show a snackbar and leave progress as it is. showError also
     * hides progress.
     */
    override fun onError(e2: Throwable) {
        binding?.coordinatorDeliveryCart?.let { showSnackbar(it, e2.localizedMessage) }
    }

    override fun onFailure(e2: Throwable) {
        showSnackbar(binding?.coordinatorDeliveryCart, e2.localizedMessage)
    }

    override fun showError(e2: Throwable) {
        binding?.coordinatorDeliveryCart?.let { showSnackbar(it, e2.localizedMessage) }
        this.setProgressVisible(false)
    }

    /**
     * Shows progress and launches CartRefreshTask, handing it the continue button in a list
     * together with this fragment's callback.
     */
    fun refreshCart() {
        val checkoutProceedButton = binding?.cartSummary?.cartContinueButton
        this.setProgressVisible(true)
        val viewModel = viewModel
        val btnArrayList = arrayListOf<View?>(checkoutProceedButton)
        val k = CheckoutCallback(this, 3)
        val model = viewModel as CheckoutModelImpl
        model.launch(block = CartRefreshTask(
            model,
            btnArrayList,
            k,
            null
        ))
    }

    /**
     * A wishlist change from the product menu reloads the cart without showing progress.
     */
    override fun onWishListUpdated(product: Product, product1: Product, str: String, refreshUI: Boolean) {
        this.loadCart(false)
    }

    /**
     * Progress is shown only when refreshUI is true. A false value does not hide progress; it
     * leaves it as it is. The cart is then fetched with a separate callback for each of the two
     * outcomes.
     */
    fun loadCart(refreshUI: Boolean) {
        if (refreshUI) {
            this.setProgressVisible(refreshUI)
        }

        CartManager.fetchCart(CheckoutCallback(this, 8), CheckoutCallback(this, 9))
    }

    /**
     * Keeps the empty view and the cart content mutually exclusive. true shows the empty view and
     * removes the items and the summary; false does the opposite.
     */
    fun setEmptyCartVisible(enable: Boolean) {
        binding?.cartEmptyView?.root?.setVisibleOrGone(enable)
        binding?.cartHasItems?.setVisibleOrGone(!enable)
        binding?.cartSummary?.cartSummary?.setVisibleOrGone(!enable)
    }

    /**
     * Runs after onCreateView, so the binding already exists. It shows progress and starts the
     * first cart fetch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.setProgressVisible(true)
        CartManager.fetchCart(CheckoutCallback(this, 5), CheckoutCallback(this, 6))
    }

    /**
     * The toolbar title is set on every resume, so it is restored when returning from store search
     * or the address editor. The host must be a CartActivity.
     */
    override fun onResume() {
        super.onResume()
        val cartActivity = activity as CartActivity
        val title = getString(R.string.checkout_delivery_title)
        cartActivity.setToolbarTitle(title)
    }

    /**
     * The listener is registered on the parent FragmentManager in onCreate, so a result posted
     * under "STORE" while this fragment is off screen is delivered once it is started again.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setFragmentResultListener("STORE", CartSelectionCallback(this, 1)::invoke)
    }

    /**
     * Builds the binding by hand. Each required view is looked up by id, and a missing one throws
     * NullPointerException naming its resource. Child bindings are then composed into a
     * FragmentDeliveryCartBinding, which is stored in binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = inflater.inflate(
            R.layout.fragment_delivery_cart,
            container,
            false
        )

        // Reports the first required view that is missing from the inflated layout
        fun missingView(parent: View, id: Int) = NullPointerException(
            "Missing required view with ID: " + parent.resources.getResourceName(id)
        )

        // Top-level sections are looked up in the inflated root, and cart item views are looked up
        // inside the cart_items view.
        val emptyView = ViewBindings.findChildViewById<View>(inflated, R.id.cart_empty_view)
            ?: throw missingView(inflated, R.id.cart_empty_view)
        val emptyCartBinding = EmptyCartBinding.bind(emptyView)
        val cartHasItems = ViewBindings.findChildViewById<FrameLayout>(inflated, R.id.cart_has_items)
            ?: throw missingView(inflated, R.id.cart_has_items)
        val cartItemsView = ViewBindings.findChildViewById<View>(inflated, R.id.cart_items)
            ?: throw missingView(inflated, R.id.cart_items)
        val cartContentComposable = ViewBindings.findChildViewById<ComposeView>(cartItemsView, R.id.cart_content_composable)
            ?: throw missingView(cartItemsView, R.id.cart_content_composable)
        val cartEmptyButton = ViewBindings.findChildViewById<ImageView>(cartItemsView, R.id.cart_empty_button)
            ?: throw missingView(cartItemsView, R.id.cart_empty_button)
        val cartErrorBoxView = ViewBindings.findChildViewById<View>(cartItemsView, R.id.cart_error_box)
            ?: throw missingView(cartItemsView, R.id.cart_error_box)
        val cartErrorBox = ErrorBoxBinding.bind(cartErrorBoxView)
        // The cart_items view must be a LinearLayout. It is passed as both the root and the layout
        // of CartItemsBinding.
        val cartItemsLayout = cartItemsView as LinearLayout
        val txtTitleYourCart = ViewBindings.findChildViewById<TextView>(cartItemsView, R.id.txtTitleYourCart)
            ?: throw missingView(cartItemsView, R.id.txtTitleYourCart)
        val cartItemsBinding = CartItemsBinding(
            cartItemsLayout, cartContentComposable, cartEmptyButton,
            cartErrorBox, cartItemsLayout, txtTitleYourCart, 13
        )
        val progressView = ViewBindings.findChildViewById<View>(inflated, R.id.cart_progress)
            ?: throw missingView(inflated, R.id.cart_progress)
        val progressBinding = ProgressBinding.bind(progressView)
        val summaryView = ViewBindings.findChildViewById<View>(inflated, R.id.cart_summary)
            ?: throw missingView(inflated, R.id.cart_summary)
        val summaryBinding = CartSummaryBinding.bind(summaryView)
        // Views inside the checkout_delivery section. The error ids and txtTitleYourCart are only
        // checked for presence and are not kept in the binding.
        val deliveryView = ViewBindings.findChildViewById<View>(inflated, R.id.checkout_delivery)
            ?: throw missingView(inflated, R.id.checkout_delivery)
        ViewBindings.findChildViewById<TextView>(deliveryView, R.id.delivery_1_error)
            ?: throw missingView(deliveryView, R.id.delivery_1_error)
        val delivery1Info = ViewBindings.findChildViewById<TextView>(deliveryView, R.id.delivery_1_info)
            ?: throw missingView(deliveryView, R.id.delivery_1_info)
        val delivery1Item = ListItemBinding.bind(
            ViewBindings.findChildViewById<View>(deliveryView, R.id.delivery_1_item)
                ?: throw missingView(deliveryView, R.id.delivery_1_item)
        )
        val delivery1Receiver = ListItemBinding.bind(
            ViewBindings.findChildViewById<View>(deliveryView, R.id.delivery_1_receiver)
                ?: throw missingView(deliveryView, R.id.delivery_1_receiver)
        )
        val delivery1Time = ViewBindings.findChildViewById<TextView>(deliveryView, R.id.delivery_1_time)
            ?: throw missingView(deliveryView, R.id.delivery_1_time)
        val delivery2ErrorView = ViewBindings.findChildViewById<View>(deliveryView, R.id.delivery_2_error)
            ?: throw missingView(deliveryView, R.id.delivery_2_error)
        val delivery2Error = ErrorBoxBinding.bind(delivery2ErrorView)
        val delivery2Info = ViewBindings.findChildViewById<TextView>(deliveryView, R.id.delivery_2_info)
            ?: throw missingView(deliveryView, R.id.delivery_2_info)
        val delivery2Item = ListItemBinding.bind(
            ViewBindings.findChildViewById<View>(deliveryView, R.id.delivery_2_item)
                ?: throw missingView(deliveryView, R.id.delivery_2_item)
        )
        val delivery2Time = ViewBindings.findChildViewById<TextView>(deliveryView, R.id.delivery_2_time)
            ?: throw missingView(deliveryView, R.id.delivery_2_time)
        ViewBindings.findChildViewById<View>(deliveryView, R.id.delivery_3_error)
            ?: throw missingView(deliveryView, R.id.delivery_3_error)
        val delivery3Info = ViewBindings.findChildViewById<TextView>(deliveryView, R.id.delivery_3_info)
            ?: throw missingView(deliveryView, R.id.delivery_3_info)
        val delivery3Item = ListItemBinding.bind(
            ViewBindings.findChildViewById<View>(deliveryView, R.id.delivery_3_item)
                ?: throw missingView(deliveryView, R.id.delivery_3_item)
        )
        val delivery3Time = ViewBindings.findChildViewById<TextView>(deliveryView, R.id.delivery_3_time)
            ?: throw missingView(deliveryView, R.id.delivery_3_time)
        val deliveryEmailInfo = ViewBindings.findChildViewById<TextView>(deliveryView, R.id.delivery_email_info)
            ?: throw missingView(deliveryView, R.id.delivery_email_info)
        ViewBindings.findChildViewById<TextView>(deliveryView, R.id.delivery_letter_error)
            ?: throw missingView(deliveryView, R.id.delivery_letter_error)
        val deliveryLetterInfo = ViewBindings.findChildViewById<TextView>(deliveryView, R.id.delivery_letter_info)
            ?: throw missingView(deliveryView, R.id.delivery_letter_info)
        val deliveryLetterItem = ListItemBinding.bind(
            ViewBindings.findChildViewById<View>(deliveryView, R.id.delivery_letter_item)
                ?: throw missingView(deliveryView, R.id.delivery_letter_item)
        )
        val deliveryLetterTime = ViewBindings.findChildViewById<TextView>(deliveryView, R.id.delivery_letter_time)
            ?: throw missingView(deliveryView, R.id.delivery_letter_time)
        val deliveryModeEmail = ViewBindings.findChildViewById<LinearLayout>(deliveryView, R.id.deliveryModeEmail)
            ?: throw missingView(deliveryView, R.id.deliveryModeEmail)
        ViewBindings.findChildViewById<TextView>(deliveryView, R.id.delivery_mode_error)
            ?: throw missingView(deliveryView, R.id.delivery_mode_error)
        val deliveryModeLetter = ViewBindings.findChildViewById<LinearLayout>(deliveryView, R.id.deliveryModeLetter)
            ?: throw missingView(deliveryView, R.id.deliveryModeLetter)
        val deliveryModesRadioGroup = ViewBindings.findChildViewById<RadioGroup>(deliveryView, R.id.deliveryModesRadioGroup)
            ?: throw missingView(deliveryView, R.id.deliveryModesRadioGroup)
        val deliveryOptionEmail = ViewBindings.findChildViewById<TextView>(deliveryView, R.id.delivery_option_email)
            ?: throw missingView(deliveryView, R.id.delivery_option_email)
        val deliveryOptionFirst = ViewBindings.findChildViewById<AppCompatRadioButton>(deliveryView, R.id.delivery_option_first)
            ?: throw missingView(deliveryView, R.id.delivery_option_first)
        val deliveryOptionFirstContainer = ViewBindings.findChildViewById<LinearLayout>(deliveryView, R.id.delivery_option_first_container)
            ?: throw missingView(deliveryView, R.id.delivery_option_first_container)
        val deliveryOptionLetter = ViewBindings.findChildViewById<TextView>(deliveryView, R.id.delivery_option_letter)
            ?: throw missingView(deliveryView, R.id.delivery_option_letter)
        val deliveryOptionSecond = ViewBindings.findChildViewById<AppCompatRadioButton>(deliveryView, R.id.delivery_option_second)
            ?: throw missingView(deliveryView, R.id.delivery_option_second)
        val deliveryOptionSecondContainer = ViewBindings.findChildViewById<LinearLayout>(deliveryView, R.id.delivery_option_second_container)
            ?: throw missingView(deliveryView, R.id.delivery_option_second_container)
        val deliveryOptionThird = ViewBindings.findChildViewById<AppCompatRadioButton>(deliveryView, R.id.delivery_option_third)
            ?: throw missingView(deliveryView, R.id.delivery_option_third)
        val deliveryOptionThirdContainer = ViewBindings.findChildViewById<LinearLayout>(deliveryView, R.id.delivery_option_third_container)
            ?: throw missingView(deliveryView, R.id.delivery_option_third_container)
        ViewBindings.findChildViewById<TextView>(deliveryView, R.id.txtTitleYourCart)
            ?: throw missingView(deliveryView, R.id.txtTitleYourCart)
        // The arguments must follow the order of CheckoutDeliveryBinding's constructor. A swap
        // between two views of the same type would still compile but bind the wrong view.
        val checkoutDeliveryBinding = CheckoutDeliveryBinding(
            delivery1Info, delivery1Item, delivery1Receiver, delivery1Time,
            delivery2Error, delivery2Info, delivery2Item, delivery2Time, delivery3Info, delivery3Item,
            delivery3Time, deliveryEmailInfo, deliveryLetterInfo, deliveryLetterItem, deliveryLetterTime,
            deliveryModeEmail, deliveryModeLetter, deliveryModesRadioGroup, deliveryOptionEmail,
            deliveryOptionFirst, deliveryOptionFirstContainer, deliveryOptionLetter, deliveryOptionSecond,
            deliveryOptionSecondContainer, deliveryOptionThird, deliveryOptionThirdContainer
        )
        val coordinatorDeliveryCart = ViewBindings.findChildViewById<CoordinatorLayout>(inflated, R.id.coordinator_delivery_cart)
            ?: throw missingView(inflated, R.id.coordinator_delivery_cart)
        val greetingBox = ListItemBinding.bind(
            ViewBindings.findChildViewById<View>(inflated, R.id.greeting_box)
                ?: throw missingView(inflated, R.id.greeting_box)
        )
        val greetingSection = ViewBindings.findChildViewById<LinearLayout>(inflated, R.id.greeting_section)
            ?: throw missingView(inflated, R.id.greeting_section)
        val removeCardButton = ViewBindings.findChildViewById<TextView>(inflated, R.id.remove_card_button)
            ?: throw missingView(inflated, R.id.remove_card_button)
        val txtGreetingCard = ViewBindings.findChildViewById<TextView>(inflated, R.id.txtGreetingCard)
            ?: throw missingView(inflated, R.id.txtGreetingCard)

        // The layout root must be a RelativeLayout.
        val newBinding = FragmentDeliveryCartBinding(
            inflated as RelativeLayout, emptyCartBinding, cartHasItems, cartItemsBinding,
            progressBinding, summaryBinding, checkoutDeliveryBinding, coordinatorDeliveryCart,
            greetingBox, greetingSection, removeCardButton, txtGreetingCard
        )
        binding = newBinding
        val root = newBinding.root
        val activity = this.activity as CartActivity

        binding?.cartEmptyView?.root?.showEmptyState(9)

        // setting OnClickListeners
        binding?.cartItems?.cartEmptyButton?.setOnClickListener(CheckoutClickListener2(this, 0))
        // Continue stays disabled until updateCart has checked a cart.
        binding?.cartSummary?.cartContinueButton?.let {
            it.isEnabled = false
            it.setOnClickListener(CheckoutClickListener2(this, 1))
        }
        binding?.greetingBox?.root?.setOnClickListener(CheckoutClickListener2(this, 2))
        binding?.removeCardButton?.setOnClickListener(CheckoutClickListener2(this, 3))
        binding?.cartSummary?.cartTotalLabel?.text = resources.getText(R.string.cart_total_with_shipping)

        // Both the content and the empty view start hidden, so only the progress view is visible
        // until the first cart arrives.
        binding?.cartEmptyView?.root?.let { ViewVisibility.hide(it) }
        binding?.cartHasItems?.let { ViewVisibility.hide(it) }
        Analytics.trackCheckoutStep(1)
        binding?.checkoutDelivery?.deliveryModesRadioGroup?.setOnCheckedChangeListener(PaymentRadioListener(this))

        // A screen opened from a link jumps straight to PayConfirmFragment. The flag is cleared so
        // that a recreated view does not jump again.
        if (activity.openedFromLink) {
            deliveryListener?.let { NavigationHelpers.showCart(it, PayConfirmFragment()) }
            activity.openedFromLink = false
        }

        // The collector is tied to the view's lifecycle, so it stops when the view is destroyed
        // and a recreated view starts its own.
        viewLifecycleOwner.lifecycleScope.launch { checkoutOrder() }

        return root
    }

    /**
     * Nothing happens when the activity is gone. The listener is set before showing the dialog, so
     * its results come back through this fragment's ProductMenuListener methods, such as
     * onWishListUpdated. If showing on the child FragmentManager throws NullPointerException, the
     * dialog is shown on the activity's manager instead.
     */
    override fun onProductMenuClick(product: Product) {
        if (ActivityUtils.isActivityGone(this.activity)) return
        val dialog: ProductMenuDialog = ProductMenuDialog.createListDialog(product)
        try {
            dialog.listener = this
            dialog.show(childFragmentManager, "DIALOG")
        } catch (e2: NullPointerException) {
            dialog.show(this.requireActivity().supportFragmentManager, "DIALOG")
        }
    }

    /**
     * Replaces the cart container with the product display and adds the transaction to the back
     * stack, so Back returns to this screen.
     */
    override fun onProductClick(product: Product) {
        val hostActivity = this.activity as AppCompatActivity
        val containerId: Int? = R.id.cart_container
        val dialog: ProductDisplayFragment = ProductDisplayFragment.newInstance(product.code)
        val oStack = hostActivity.supportFragmentManager
        val presence = oStack.beginTransaction()
        presence.replace(containerId ?: android.R.id.content, dialog, null)
        presence.addToBackStack(null)
        presence.commit()
    }

    /**
     * Clearing the navigator makes updateCart and openStoreSearch no-ops after detach.
     */
    override fun onDetach() {
        super.onDetach()
        deliveryListener = null
    }

    /**
     * After this, every binding access in this class resolves to null, and UI updates are skipped
     * until a new view is created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Does nothing when no view exists.
     */
    fun setProgressVisible(visible: Boolean) {
        binding?.cartProgress?.root?.setVisibleOrGone(visible)
    }

    /**
     * Joins title and subtitle with two spaces. From the end of the title onward it applies the
     * normal roboto typeface, a grey colour and 0.9 relative size. The colour comes from a
     * resource, or from a fixed value when there is no context. For example, title "Abc" and
     * subtitle "de" give "Abc  de" of length 7, with every span covering 3..7, the two spaces
     * included.
     */
    fun buildTitleSpan(title: String, subtitle: String): SpannableString {
        val context: Context? = context
        val color = if (context != null) {
            ContextCompat.getColor(context, R.color.vmp_dark_silver)
        } else {
            Color.parseColor("#737373")
        }
        val subtitleList = listOf(title, subtitle)
        val spanInfoResults = StringUtils.join(subtitleList, "  ")

        val titlePlusSubtitle = SpannableString(spanInfoResults)

        val typeface = Typeface.create(
            ResourcesCompat.getFont(requireContext(), R.font.roboto),
            Typeface.NORMAL
        )

        val spanInfo = CustomTypefaceSpan(null, typeface)

        titlePlusSubtitle.setSpan(
            spanInfo,
            title.length,
            titlePlusSubtitle.length,
            0
        )

        titlePlusSubtitle.setSpan(
            ForegroundColorSpan(color),
            title.length,
            titlePlusSubtitle.length,
            0
        )

        titlePlusSubtitle.setSpan(
            RelativeSizeSpan(0.9f),
            title.length,
            titlePlusSubtitle.length,
            0
        )

        return titlePlusSubtitle

    }

    /**
     * Hides all three option panels, then checks the radio for the given type and shows its panel.
     * Any other type, such as UNDEFINED or LETTER_MAIL, leaves all panels hidden and does not
     * uncheck an earlier radio. Checking a button inside the RadioGroup also notifies the group's
     * listener set in onCreateView.
     */
    fun selectDeliveryMode(type: ZoneDeliveryMode.DeliveryModeType) {
        Objects.toString(type)
        d9.i_2.k(arrayOfNulls<Any>(0))
        binding?.checkoutDelivery?.deliveryOptionFirstContainer?.let { ViewVisibility.hide(it) }
        binding?.checkoutDelivery?.deliveryOptionSecondContainer?.let { ViewVisibility.hide(it) }
        binding?.checkoutDelivery?.deliveryOptionThirdContainer?.let { ViewVisibility.hide(it) }
        var targetView: CompoundButton? = null
        when (type) {
            ZoneDeliveryMode.DeliveryModeType.PICK_UP_STORE -> {
                targetView = binding?.checkoutDelivery?.deliveryOptionFirst
                targetView?.isChecked = true
                binding?.checkoutDelivery?.deliveryOptionFirstContainer?.let { ViewVisibility.show(it) }
            }
            ZoneDeliveryMode.DeliveryModeType.PICKUP_POST_OFFICE -> {
                targetView = binding?.checkoutDelivery?.deliveryOptionSecond
                targetView?.isChecked = true
                binding?.checkoutDelivery?.deliveryOptionSecondContainer?.let { ViewVisibility.show(it) }
            }
            ZoneDeliveryMode.DeliveryModeType.HOME_DELIVERY -> {
                targetView = binding?.checkoutDelivery?.deliveryOptionThird
                targetView?.isChecked = true
                binding?.checkoutDelivery?.deliveryOptionThirdContainer?.let { ViewVisibility.show(it) }
            }
            else -> {
            }
        }
    }

    /**
     * The title is centred vertically, the subtitle is cleared and hidden, and the remove button
     * is hidden, so only the prompt is left.
     */
    fun showGreetingPlaceholder() {
        binding?.greetingBox?.listItemTitleText?.let {
            it.text = getString(R.string.checkout_delivery_greeting)
            it.gravity = Gravity.CENTER_VERTICAL
        }
        binding?.greetingBox?.listItemSubtitleText?.let {
            it.text = ""
            ViewVisibility.hide(it)
        }
        binding?.removeCardButton?.let { ViewVisibility.hide(it) }
    }

    /**
     * The title is the recipient after the "Til " prefix and the subtitle is the message. Both the
     * subtitle and the remove button are made visible.
     */
    fun showGreetingCard(fraA: String, fraB: String) {
        binding?.let {
            it.greetingBox.listItemTitleText.text = "Til $fraA"
            it.greetingBox.listItemSubtitleText.text = fraB
            ViewVisibility.show(it.greetingBox.listItemSubtitleText)
            ViewVisibility.show(it.removeCardButton)
        }
    }
}
