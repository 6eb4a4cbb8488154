/*
 * Shows the checkout confirmation screen: it inflates the pay-confirm layout, checks that each
 * required child view exists, and wraps them in binding objects stored in `binding`.
 * `onViewCreated` then attaches the order summary list and the click handlers. After that it
 * either checks out a cart id held in the host activity's state or fetches the cart through
 * `CartManager`. Card picks come back through the fragment result key `ARG_SELECTED_CARD` and are
 * drawn by `showCard` or `showNewCard`. `binding` lives from `onCreateView` to `onDestroyView` and
 * `listener` from `onAttach` to `onDetach`, so the view code reads both through safe calls.
 */
package app.checkout5

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import app.api2.CartManager
import no.syvavex.databinding.LoadProgressViewBinding as CardLoaderBinding
import no.syvavex.databinding.LayoutCheckoutSummaryBinding as CheckoutSummaryBinding
import no.syvavex.databinding.CheckoutDeliverySummaryBinding as DeliverySummaryBinding
import no.syvavex.databinding.CartSummaryBinding as SummaryBinding
import app.cart.ui2.CartController
import app.cart.ui2.StringTag
import no.syvavex.databinding.CheckoutOrderSummaryBinding
import com.google.android.material.datepicker.d_2
import androidx.fragment.app.setFragmentResultListener
import app.functions.ClickCallback
import kotlinx.coroutines.launch
import no.syvavex.databinding.ItemShopLayoutBinding as ListItemBinding
import sg.LoggerHolder
import app.network.PresenterHost as NetworkListener
import no.syvavex.android.R
import no.syvavex.cart.CartActivity
import no.syvavex.model.OrderPaymentStatus
import no.syvavex.model.data.order.Cart
import no.syvavex.model.data.order.PaymentDetails
import app.payment.CartCheckoutLambda
import app.ui.compose2.Coroutines
import app.payment.OrderScope
import app.payment.PaymentResultCallback
import app.order.receipt.OrderReceiptFragment
import com.google.android.material.snackbar.Snackbar as TransientBottomBar
import app.ui.snackbar.ActionClickListener as ViewClickListener
import no.syvavex.view.moveRadioButtonDrawables
import no.syvavex.databinding.CheckoutTotalSummaryBinding as CartBinding
import app.ui.compose2.StickerComposables
import app.ui.compose2.ViewFinder
import app.ui.compose2.radioButtons
import app.ui.compose2.setVisibleOrGone
import app.ui.compose2.showSnackbar
import uiscope.WeakViewScopeHolder as CheckoutPresenter
import uiscope.CheckoutViewState
import uiscope.ViewErrorHandler
import no.syvavex.util.ScreenUtils.hide
import no.syvavex.util.ScreenUtils.show
import java.util.Locale

/**
 * Acts as the view for the checkout presenter and as its error and network-activity sink, so
 * presenter callbacks land in `onError` and `onActiveChanged`.
 */
class PayConfirmFragment : Fragment(), ViewErrorHandler, NetworkListener, PayConfirmView {

    /**
     * Created anew in each `onViewCreated` over an empty list and attached to the order summary
     * recycler; stays null until the view exists.
     */
    @JvmField
    var adapter: OrderSummaryAdapter? = null
    /**
     * Root binding built in `onCreateView` and cleared in `onDestroyView`; the methods below read
     * nested bindings out of it with nullable casts, so they do nothing while it is null.
     */
    @JvmField
    var binding: d_2? = null
    @JvmField
    var isEnabled: Boolean = true
    @JvmField
    var isReady: Boolean = false
    /**
     * Set once a confirm without accepted terms has shown the error drawable on the terms box, so
     * the next click on the box restores the normal one.
     */
    @JvmField
    var isCreated: Boolean = false
    /**
     * The host activity cast in `onAttach`; `showOrderConfirmation` navigates through it and skips
     * navigation once `onDetach` has cleared it.
     */
    @JvmField
    var listener: CartController? = null
    /**
     * Dismissed in `onDestroy` if still set.
     */
    @JvmField
    var loadingIndicator: TransientBottomBar? = null
    /**
     * Built on first access only.
     */
    @JvmField
    val lazyHelper = lazy(CheckoutActionFunction(this, 2))
    /**
     * The initializer runs on the first `getPresenter` call; every later call returns that same
     * instance.
     */
    @JvmField
    val presenter = lazy(CheckoutActionFunction(this, 3))

    override fun onCrash(exc: Throwable) {}

    /**
     * Shows the loader root while the presenter reports activity and removes it from layout
     * otherwise; this does nothing when the view is gone.
     */
    override fun onActiveChanged(bool: Boolean) {
        (binding?.h as CardLoaderBinding?)?.root?.setVisibleOrGone(bool)
    }

    /**
     * Shows the error's localized message in a snackbar on the coordinator layout.
     */
    override fun onError(exc: Throwable) {
        showSnackbar(binding?.g as CoordinatorLayout?, exc.localizedMessage)
    }

    /**
     * Fails fast if the host is not a `CartController`. Any failure of the cast is rethrown as
     * `ClassCastException` carrying the original message.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as CartController
        } catch (e: Throwable) {
            throw ClassCastException(e.localizedMessage)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in `onCreate` rather than with the view, so one listener serves the
        // fragment's whole life; the fragment result API delivers results only once the fragment
        // is at least started.
        setFragmentResultListener("ARG_SELECTED_CARD", CardSelectionListener(this, 0)::invoke)
    }

    /**
     * Builds the bindings by hand. Each lookup throws `NullPointerException` naming the missing
     * resource, so a layout without any of these IDs fails here instead of at first use.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = inflater.inflate(R.layout.fragment_pay_confirm, container, false)
        // Top-level views are searched under the inflated root; the later groups are searched
        // under their own parent view.
        val frameLayout = ViewFinder.findChild(inflate, R.id.accept_terms_container) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.accept_terms_container))
        val cartSummaryView = ViewFinder.findChild(inflate, R.id.cart_summary)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.cart_summary))
        val bind = SummaryBinding.bind(cartSummaryView)
        val appCompatCheckBox = ViewFinder.findChild(inflate, R.id.checkout_accept_terms) as AppCompatCheckBox?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.checkout_accept_terms))
        val paymentView = ViewFinder.findChild(inflate, R.id.checkout_payment)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.checkout_payment))

        // These lookups are scoped to the payment section, so an ID that also appears elsewhere in
        // the layout still resolves to the payment copy.
        val containerPaymentCard = ViewFinder.findChild(paymentView, R.id.container_payment_card) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + paymentView.resources.getResourceName(R.id.container_payment_card))
        val paymentItemCardView = ViewFinder.findChild(paymentView, R.id.payment_item_card)
            ?: throw NullPointerException("Missing required view with ID: " + paymentView.resources.getResourceName(R.id.payment_item_card))
        val paymentItemCard = ListItemBinding.bind(paymentItemCardView)
        val paymentRadioGroup = ViewFinder.findChild(paymentView, R.id.payment_radio_group) as RadioGroup?
            ?: throw NullPointerException("Missing required view with ID: " + paymentView.resources.getResourceName(R.id.payment_radio_group))
        val radioButtonCard = ViewFinder.findChild(paymentView, R.id.radio_button_card) as AppCompatRadioButton?
            ?: throw NullPointerException("Missing required view with ID: " + paymentView.resources.getResourceName(R.id.radio_button_card))
        val radioButtonVipps = ViewFinder.findChild(paymentView, R.id.radio_button_vipps) as AppCompatRadioButton?
            ?: throw NullPointerException("Missing required view with ID: " + paymentView.resources.getResourceName(R.id.radio_button_vipps))
        val saveCard = ViewFinder.findChild(paymentView, R.id.save_card) as AppCompatCheckBox?
            ?: throw NullPointerException("Missing required view with ID: " + paymentView.resources.getResourceName(R.id.save_card))
        val txtGreetingTitle = ViewFinder.findChild(paymentView, R.id.txtGreetingTitle) as AppCompatCheckBox?
            ?: throw NullPointerException("Missing required view with ID: " + paymentView.resources.getResourceName(R.id.txtGreetingTitle))
        // Groups the payment views into one object. Later code gets at them only through this
        // object's fields and nullable casts, so a type stored here that differs from what a
        // reader casts to fails with `ClassCastException` at that read.
        val checkoutPayment = d_2(paymentView as LinearLayout, containerPaymentCard, paymentItemCard, paymentRadioGroup,
            radioButtonCard, radioButtonVipps, saveCard, txtGreetingTitle, 6)

        val summaryView = ViewFinder.findChild(inflate, R.id.checkout_summary)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.checkout_summary))
        val deliveryView = ViewFinder.findChild(summaryView, R.id.delivery_summary)
            ?: throw NullPointerException("Missing required view with ID: " + summaryView.resources.getResourceName(R.id.delivery_summary))
        val deliveryAccessibilityContainer = ViewFinder.findChild(deliveryView, R.id.deliveryAccessibilityContainer)
            ?: throw NullPointerException("Missing required view with ID: " + deliveryView.resources.getResourceName(R.id.deliveryAccessibilityContainer))
        val deliveryAddress = ViewFinder.findChild(deliveryView, R.id.delivery_address) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + deliveryView.resources.getResourceName(R.id.delivery_address))
        val deliveryLabel = ViewFinder.findChild(deliveryView, R.id.delivery_label) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + deliveryView.resources.getResourceName(R.id.delivery_label))
        val deliveryPrice = ViewFinder.findChild(deliveryView, R.id.delivery_price) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + deliveryView.resources.getResourceName(R.id.delivery_price))
        val greetingContainer = ViewFinder.findChild(deliveryView, R.id.greeting_container) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + deliveryView.resources.getResourceName(R.id.greeting_container))
        val greetingLabel = ViewFinder.findChild(deliveryView, R.id.greeting_label) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + deliveryView.resources.getResourceName(R.id.greeting_label))
        val greetingPrice = ViewFinder.findChild(deliveryView, R.id.greeting_price) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + deliveryView.resources.getResourceName(R.id.greeting_price))
        val packageMaterial = ViewFinder.findChild(deliveryView, R.id.package_material) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + deliveryView.resources.getResourceName(R.id.package_material))
        val packageMaterialCost = ViewFinder.findChild(deliveryView, R.id.package_material_cost) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + deliveryView.resources.getResourceName(R.id.package_material_cost))
        // The delivery and total views are looked up only to check that they exist; the generated
        // bindings are built from their parent views.
        val deliverySummary = DeliverySummaryBinding.bind(deliveryView)

        val orderView = ViewFinder.findChild(summaryView, R.id.order_summary)
            ?: throw NullPointerException("Missing required view with ID: " + summaryView.resources.getResourceName(R.id.order_summary))
        val rvOrderSummary = ViewFinder.findChild(orderView, R.id.rv_order_summary) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + orderView.resources.getResourceName(R.id.rv_order_summary))
        val orderSummary = CheckoutOrderSummaryBinding.bind(orderView)

        val totalView = ViewFinder.findChild(summaryView, R.id.total_summary)
            ?: throw NullPointerException("Missing required view with ID: " + summaryView.resources.getResourceName(R.id.total_summary))
        val accessibilityMva = ViewFinder.findChild(totalView, R.id.accessibility_mva)
            ?: throw NullPointerException("Missing required view with ID: " + totalView.resources.getResourceName(R.id.accessibility_mva))
        val accessibilityTotal = ViewFinder.findChild(totalView, R.id.accessibility_total)
            ?: throw NullPointerException("Missing required view with ID: " + totalView.resources.getResourceName(R.id.accessibility_total))
        val giftcardContainer = ViewFinder.findChild(totalView, R.id.giftcard_container) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + totalView.resources.getResourceName(R.id.giftcard_container))
        val giftcardLabel = ViewFinder.findChild(totalView, R.id.giftcard_label) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + totalView.resources.getResourceName(R.id.giftcard_label))
        val giftcardPrice = ViewFinder.findChild(totalView, R.id.giftcard_price) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + totalView.resources.getResourceName(R.id.giftcard_price))
        val mvaLabel = ViewFinder.findChild(totalView, R.id.mva_label) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + totalView.resources.getResourceName(R.id.mva_label))
        val mvaPrice = ViewFinder.findChild(totalView, R.id.mva_price) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + totalView.resources.getResourceName(R.id.mva_price))
        val payLabel = ViewFinder.findChild(totalView, R.id.pay_label) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + totalView.resources.getResourceName(R.id.pay_label))
        val payPrice = ViewFinder.findChild(totalView, R.id.pay_price) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + totalView.resources.getResourceName(R.id.pay_price))
        val totalLabel = ViewFinder.findChild(totalView, R.id.total_label) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + totalView.resources.getResourceName(R.id.total_label))
        val totalPrice = ViewFinder.findChild(totalView, R.id.total_price) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + totalView.resources.getResourceName(R.id.total_price))
        val totalSummary = CartBinding.bind(totalView)
        // Binds the whole summary section after its delivery, order and total parts were checked.
        val checkoutSummary = CheckoutSummaryBinding.bind(summaryView)

        val coordinatorLayout = ViewFinder.findChild(inflate, R.id.coordinator_pay_confirm) as CoordinatorLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.coordinator_pay_confirm))
        val loaderView = ViewFinder.findChild(inflate, R.id.pay_confirm_loader)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.pay_confirm_loader))
        val loader = CardLoaderBinding.bind(loaderView)
        // The layout root must be a `RelativeLayout`, or this cast throws.
        val root = inflate as RelativeLayout
        // The payment and summary bindings built above are nested into the root binding here.
        binding = d_2(root, frameLayout, bind, appCompatCheckBox, checkoutPayment, checkoutSummary, coordinatorLayout, loader, 4)
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in `onDestroy` rather than `onDestroyView`, so a snackbar still held stays until
        // the fragment itself goes away.
        loadingIndicator?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views so callbacks that arrive after the view is destroyed find a null binding
        // and skip their view work.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the host here means a late order confirmation cannot navigate through a
        // detached activity.
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // Requires the host to be `CartActivity`; any other host throws here on each resume.
        val cartActivity = activity as CartActivity
        val string = getString(R.string.checkout_payment_title)
        cartActivity.setToolbarTitle(string)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view starts from an empty list, so rows shown before a back-stack return are
        // not kept.
        val mutableList = ArrayList<Any>()
        adapter = OrderSummaryAdapter(mutableList)
        val checkoutSummaryBinding = binding?.f as CheckoutSummaryBinding?
        val orderSummary = checkoutSummaryBinding?.orderSummary
        val recycler = orderSummary?.rvOrderSummary
        if (recycler != null) {
            recycler.layoutManager = LinearLayoutManager(activity)
            // Nested scrolling is enabled so the order summary list scrolls together with its
            // enclosing scrolling parent.
            recycler.isNestedScrollingEnabled = true
            recycler.adapter = adapter
        }

        val radioGroup = (binding?.e as d_2?)?.d as RadioGroup?
        radioGroup?.moveRadioButtonDrawables()
        val analytics = Analytics
        // Reported each time the view is created, including when the user returns to this screen
        // from the back stack.
        analytics.trackCheckoutStep(2)
        ((binding?.e as d_2?)?.g as AppCompatCheckBox?)?.setOnClickListener(CheckoutClickListener(this, 0))
        val acceptTerms = binding?.d as AppCompatCheckBox?
        if (acceptTerms != null) {
            // `LinkMovementMethod` makes links in the terms text clickable. The box's own click
            // listener still runs for taps outside the links.
            acceptTerms.setMovementMethod(LinkMovementMethod.getInstance())
            acceptTerms.setOnClickListener(CheckoutClickListener(this, 1))
        }
        // The shared cart summary button is relabelled for confirmation and enabled; this screen
        // supplies its click handler.
        val confirmButton = (binding?.c as SummaryBinding?)?.cartContinueButton
        if (confirmButton != null) {
            confirmButton.text = getString(R.string.checkout_confirm_title)
            confirmButton.isEnabled = true
            confirmButton.setOnClickListener(CheckoutClickListener(this, 2))
        }
        // A non-null payment binding is taken to hold a checkbox in `h`, so the cast on the next
        // line has no null fallback.
        val checkoutPayment = binding?.e as d_2?
        if (checkoutPayment != null) {
            (checkoutPayment.h as AppCompatCheckBox).setOnClickListener(CheckoutClickListener(this, 3))
        }
        val paymentRadioGroup = (binding?.e as d_2?)?.d as RadioGroup?
        if (paymentRadioGroup != null) {
            // Each radio button gets its own listener that carries the button, so the handler
            // knows which payment method was tapped.
            for (radioButton in paymentRadioGroup.radioButtons()) {
                radioButton.setOnClickListener(ViewClickListener(this, 5, radioButton))
            }
        }
        val cartActivity = activity as CartActivity
        val cartState = cartActivity.cartState
        // A `StringTag` in the activity's cart state means a cart id is already known and checkout
        // starts at once. Any other state falls back to fetching the cart.
        if (cartState.value is StringTag) {
            // A fresh scope is created for this one checkout call.
            val observer = OrderScope()
            (binding?.h as CardLoaderBinding?)?.root?.let { show(it) }
            val value = cartState.value as StringTag
            val id = CardSelectionListener(this, 1)
            val orderId = value.value
            // A missing id goes to the same result handler as a failed checkout, with an error
            // instead of a result, so both failures take one path.
            if (orderId == null) {
                id.invoke(null as String?, (Exception("Current cart empty") as Throwable))
            } else {
                // Wraps the handler so the checkout call can report either a result or an error
                // back to it.
                val resultCallback = PaymentResultCallback(0, id)
                // Runs the checkout for `orderId` as a coroutine in the scope created above; the
                // loader stays visible until the handler reacts.
                Coroutines.launch(observer, null, 0, CartCheckoutLambda(orderId, observer, resultCallback, null), 3)
            }
        } else {
            // Fetches the cart when no checkout is in progress.
            loadOrderSummary()
        }
    }

    /**
     * True only if the cart has a delivery address, carries no error and the terms box is checked.
     * With no view, the `== true` test makes it false.
     */
    fun canConfirm(cart: Cart): Boolean {
        return cart.deliveryAddress != null && cart.error == null && (binding?.d as AppCompatCheckBox?)?.isChecked == true
    }

    /**
     * Throws `ClassCastException` if the lazily built object is not a `CheckoutViewState`.
     */
    fun getPresenter(): CheckoutViewState {
        return presenter.value as CheckoutViewState
    }

    /**
     * Clears the stored cart id before navigating, so the next checkout starts from a new cart
     * even when the receipt cannot be shown.
     */
    fun showOrderConfirmation(orderStatus: OrderPaymentStatus) {
        LoggerHolder.logger.log()
        CartManager.clearCartId()
        val orderReceiptFragment: Fragment = OrderReceiptFragment()
        val bundle = Bundle()
        // The receipt screen is given the order code under `ORDER_ID`.
        bundle.putString("ORDER_ID", orderStatus.orderCode)
        orderReceiptFragment.arguments = bundle
        // Skipped when the fragment is detached; the cart id is cleared in that case too.
        listener?.let { StickerComposables.showCart(it, orderReceiptFragment) }
    }

    /**
     * Shows the loader, then asks `CartManager` for the cart with two separate callbacks bound to
     * this fragment.
     */
    fun loadOrderSummary() {
        (binding?.h as CardLoaderBinding?)?.root?.setVisibleOrGone(true)
        CartManager.fetchCart(CartUpdateLambda(this, 1), CartUpdateLambda(this, 2))
    }

    /**
     * A null payment detail or an empty id both show the new-card row, so only a stored card with
     * a real id is drawn as a card.
     */
    fun showCard(paymentDetails: PaymentDetails?) {
        paymentDetails?.let { details ->
            if (details.id == "") {
                showNewCard()
            } else {
                // Joins the card type code and the card number with one space; for example, "visa"
                // and "•••• 4242" give "visa •••• 4242".
                var str = StringBuilder().append(details.cardType?.code).append(' ').append(details.cardNumber).toString()
                // Title-cases only the first character using the default locale, which turns the
                // example into "Visa •••• 4242"; text that already starts in upper case is left as
                // is.
                str = str.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                // Month and year are inserted as they are, with no padding; for example, 7 and 26
                // give "7/26".
                val expiry = "${details.expiryMonth}/${details.expiryYear}"
                val paymentItemCard = ((binding?.e as d_2?)?.c as ListItemBinding?)?.root
                // The card's readable value becomes the row's content description, and tapping the
                // row runs the stored-card action.
                bindListItem(paymentItemCard, str, expiry, details.readableValue, CheckoutActionFunction(this, 0))
                ((binding?.e as d_2?)?.g as AppCompatCheckBox?)?.let { hide(it) }
            }
        } ?: showNewCard()
    }

    /**
     * Fills the same card row with fixed placeholder texts and no content description, and gives
     * it the new-card action instead of the stored-card one.
     */
    fun showNewCard() {
        val paymentItemCard = ((binding?.e as d_2?)?.c as ListItemBinding?)?.root
        bindListItem(paymentItemCard, "Nytt kort", "Kortdetaljer legges til senere", null, CheckoutActionFunction(this, 1))
        val saveCard = (binding?.e as d_2?)?.g as AppCompatCheckBox?
        if (saveCard != null) {
            // creates the presenter before the cart is read
            getPresenter() as CheckoutPresenter
            val cart = CartManager.getCart()
            // Restores the box from the cart's `paymentSaveCard` flag and leaves it unchecked when
            // there is no cart or the flag is null.
            saveCard.isChecked = cart?.paymentSaveCard ?: false
        }
        ((binding?.e as d_2?)?.g as AppCompatCheckBox?)?.let { show(it) }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Fills a list row's title, subtitle and content description and sets its click handler; a
         * null view makes the call do nothing. A null description clears any earlier content
         * description, so screen readers fall back to the row's text.
         */
        @JvmStatic
        fun bindListItem(view: ConstraintLayout?, title: String?, subtitle: String?, description: String?, clickCallback: ClickCallback?) {
            view?.contentDescription = description
            view?.findViewById<TextView>(R.id.list_item_title_text)?.text = title
            view?.findViewById<TextView>(R.id.list_item_subtitle_text)?.text = subtitle
            // The callback, which may be null, is wrapped in a click listener, so each call
            // replaces the previous handler.
            view?.setOnClickListener(CallbackClickListener(clickCallback, 1))
        }
    }
}
