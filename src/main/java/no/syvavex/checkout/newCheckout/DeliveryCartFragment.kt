/*
 * Runs the delivery step of checkout. It loads the cart through CartHelperSingleton, draws one
 * product row per entry, and turns the delivery modes from the presenter into radio buttons. It
 * also fills the store, receiver, address, lead-time and greeting-card rows from the cart. User
 * actions end in updateCart, which reloads the cart and rebinds everything: choosing a mode,
 * picking a store, changing a quantity, swiping a row away or emptying the cart. The view binding
 * is shared state that exists only between onCreateView and onDestroyView, and the continue button
 * stays disabled until bind works out its state from the loaded cart.
 */
package no.syvavex.checkout.newCheckout

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calvitro.mobile.lib.commerce.data.order.Cart
import com.calvitro.mobile.lib.commerce.data.order.OrderEntry
import com.calvitro.mobile.lib.commerce.data.order.ZoneDeliveryMode
import com.calvitro.mobile.lib.commerce.data.product.Product
import com.calvitro.mobile.lib.commerce.data.store.PointOfService
import com.calvitro.mobile.lib.commerce.data.user.Address
import no.syvavex.model.query.QueryDeliveryMode
import kotlin.math.min
import no.syvavex.R
import no.syvavex.cart.CartActivity
import no.syvavex.cart.CartHelperSingleton
import no.syvavex.cart.CartInterface
import no.syvavex.checkout.ChangeReceiverFragment
import no.syvavex.checkout.delivery.CheckoutDeliveryContract
import no.syvavex.checkout.delivery.CheckoutDeliveryPresenter
import no.syvavex.databinding.FragmentDeliveryCartBinding
import no.syvavex.drikkevelger.CustomTypefaceSpan
import no.syvavex.store.StoreSearchFragment
import no.syvavex.util.AndroidSDKHelper
import no.syvavex.util.LoginHelper
import no.syvavex.util.UserSessionUtil
import no.syvavex.util.ScreenUtils
import no.syvavex.util.SwipeDismissTouchListener
import no.syvavex.util.tracking.VMPTracker
import no.syvavex.view.EMPTY_STATES
import no.syvavex.view.Extensions
import no.syvavex.view.ProductListItemInterface
import no.syvavex.view.ProductListItemView
import no.syvavex.view.VMPBuyButtonView
import no.syvavex.view.VMPNavigationController
import no.syvavex.view.dialog.ListDialog
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

/**
 * Acts as the listener for several sources at once: product row actions, clicks on the delivery
 * radio buttons, presenter error callbacks, the greeting card sheet and the wish-list dialog.
 */
class DeliveryCartFragment : androidx.fragment.app.Fragment(), ProductListItemInterface,
    View.OnClickListener, CheckoutDeliveryContract.ViewOps,
    GreetingCardBottomSheet.GreetingCardListener, ListDialog.ListDialogListeners {

    /**
     * Set from the host context in onAttach and cleared in onDetach. While it is null,
     * openFragment calls are skipped and getDeliveryAndBind binds nothing.
     */
    private var callback: CartInterface? = null
    /**
     * Created on first use with this fragment as its view, so the presenter can report errors back
     * through showErrorMessage and showUpdateDeliveryModeError.
     */
    private val deliveryPresenter: CheckoutDeliveryContract.PresenterInterface by lazy {
        CheckoutDeliveryPresenter(this)
    }
    private var binding: FragmentDeliveryCartBinding? = null
    /**
     * Overwritten on every bind with the cart's delivery address. It is handed to
     * ChangeReceiverFragment when a receiver or address row is tapped, and it may be null.
     */
    private var selectedDeliveryAddress: Address? = null
    /**
     * Reset to false at the start of bind and set to true when the cart or any entry carries an
     * error. isButtonEnabled reads it, so any such error keeps the continue button disabled.
     */
    private var mHasErrors: Boolean = false
    /**
     * Taken from the first entry's product only. It decides whether the greeting card price shows
     * the free text or the fixed price string.
     */
    private var isGiftCard: Boolean = false
    /**
     * Holds the most recently created wish-list dialog.
     */
    private var dialog: ListDialog? = null

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance for the life of the
         * process. The cart's broadcast message is therefore sent at most once, even if the
         * fragment is recreated.
         */
        private var hasViewedBroadcast = false
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View? {
        // Inflated with attachToRoot false, because the fragment framework adds the returned root
        // view itself.
        binding = FragmentDeliveryCartBinding.inflate(inflater, container, false)

        val view = binding?.root

        // The cast throws ClassCastException if the host is any activity other than CartActivity.
        val cartActivity = activity as CartActivity

        // Configures the shared empty-state layout with the cart variant, so it shows the right
        // texts when viewIsEmpty(true) makes it visible.
        binding?.cartEmptyView?.root?.let {
            Extensions.getEmptyState(rootView = it, state = EMPTY_STATES.CART)
        }

        // Clears any product rows left in the container before the first cart is bound.
        binding?.cartItems?.cartContent?.removeAllViews()

        binding?.cartItems?.cartEmptyButton?.setOnClickListener { onEmptyCart() }

        // Starts disabled. Only syncContinueButton, called at the end of a successful bind, can
        // enable it. Tapping it asks the host to open the payment confirmation screen.
        binding?.cartSummary?.cartContinueButton?.apply {
            isEnabled = false
            setOnClickListener {
                callback?.openFragment(PayConfirmFragment())
            }
        }

        binding?.greetingField?.setOnClickListener { onGreetingEdit() }

        binding?.removeCardButton?.setOnClickListener { onRemoveCard() }

        binding?.cartSummary?.cartTotalLabel?.setText(resources.getText(R.string.cart_total_with_shipping))
        
        // Both the empty state and the cart content start hidden. The first cart response decides
        // which one viewIsEmpty shows.
        binding?.cartEmptyView?.root?.let {
            ScreenUtils.hide(it)
        }
       
        binding?.cartHasItems?.let {
            ScreenUtils.hide(it)
        }

        // Tracking
        VMPTracker.checkout(1)

        // Click listeners are attached to the radio buttons only from inside the checked-change
        // listeners. The first time a button in a group becomes checked, including the
        // programmatic isChecked = true in generateDeliveryOptions or
        // toggleDeliveryModeVisibility, every child button gets this fragment as its click
        // listener. Later changes set the same listener again.
        binding?.checkoutDelivery?.apply {
            deliveryModesRadioGroup?.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
                for (button: RadioButton in Extensions.radioChildren(group)) {
                    button.setOnClickListener(this@DeliveryCartFragment)
                }
            }
            deliveryModeLetter?.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
                for (button: RadioButton in Extensions.radioChildren(group)) {
                    button.setOnClickListener(this@DeliveryCartFragment)
                }
            }
        }

        // When the activity has flagged runPayment, the fragment goes straight on to payment
        // confirmation. The flag is cleared so this happens only once. callback is already set
        // here because onAttach runs before onCreateView.
        if (cartActivity.runPayment) {
            callback?.openFragment(PayConfirmFragment())
            cartActivity.runPayment = false
        }

        return view
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // getCart takes two lambdas. The first gets no cart: it hides the spinner and still
        // requests the delivery modes. The second receives the loaded Cart.
        showLoading(true)
        CartHelperSingleton.getCart({
            showLoading(false)
            fetchAndGenerateDeliveryModes()
        }, {
            // Only a null entries list counts as empty here. A non-null empty list goes on to
            // getDeliveryAndBind, and bind then shows the empty state through its own
            // isNullOrEmpty check.
            if (it.entries != null) {
                // The broadcast is sent only on this first load, never from updateCart.
                viewBroadCast(it.broadCastMessage)
                getDeliveryAndBind(it)
            } else {
                viewIsEmpty(true)
            }
        })
    }

    /**
     * Sets the activity title again on every resume.
     */
    override fun onResume() {
        super.onResume()

        (activity as CartActivity?)!!.setTitle(getString(R.string.checkout_delivery_title))
    }

    /**
     * The Kotlin cast throws when the context does not implement CartInterface. The catch rethrows
     * that failure as a ClassCastException carrying the same message.
     */
    override fun onAttach(context: android.content.Context) {
        Timber.i("onAttach ")
        super.onAttach(context)
        try {
            callback = context as CartInterface?
        } catch (e: Throwable) {
            throw ClassCastException(e.localizedMessage)
        }
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    /**
     * Dropping the binding means async callbacks that arrive after the view is destroyed find null
     * and skip their view updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Sends the message once as a local broadcast with action BROADCAST_INFO_MESSAGE and extra
     * "message". A null message returns before the flag is set, so a later non-null message is
     * still sent.
     */
    private fun viewBroadCast(broadCastMessage: String?) {
        if (hasViewedBroadcast) return
        broadCastMessage ?: return

        val intent = android.content.Intent("BROADCAST_INFO_MESSAGE").apply {
            putExtra("message", broadCastMessage)
        }
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        hasViewedBroadcast = true
    }

    /**
     * Reloads and rebinds after any change to the cart. The loading argument only controls whether
     * the spinner is shown before the request. Unlike onViewCreated, this treats both a null and a
     * zero-size entries list as empty, and it never sends the broadcast.
     */
    private fun updateCart(loading: Boolean) {
        if (loading) {
            showLoading(loading)
        }
        CartHelperSingleton.getCart({
            showLoading(false)
            fetchAndGenerateDeliveryModes()
        }, {
            if (it.entries != null && it.entries!!.size > 0) {
                getDeliveryAndBind(it)
            } else {
                viewIsEmpty(true)
            }
        })
    }

    /**
     * Does nothing once the fragment is detached, so a cart response that arrives late does not
     * touch views or the callback. The delivery modes are requested first and arrive
     * asynchronously, while the details and entries are bound right away.
     */
    private fun getDeliveryAndBind(cart: Cart) {
        if (activity != null && callback != null) {
            fetchAndGenerateDeliveryModes()
            bindDeliveryDetails(cart)
            bind(cart)
            showLoading(false)
        }
    }

    /**
     * listOfNotNull yields an empty list when the binding is gone. Otherwise the continue button
     * is passed to the presenter with the request. The callback renders the options and then hides
     * the spinner.
     */
    private fun fetchAndGenerateDeliveryModes() {
        val actionViews = listOfNotNull<View>(binding?.cartSummary?.cartContinueButton)

        showLoading(true)
        deliveryPresenter.getDeliveryModes(actionViews) { deliveryModesList ->
            generateDeliveryOptions(deliveryModesList)
            showLoading(false)
        }
    }

    /** void generateDeliveryOptions(List<ZoneDeliveryMode>deliveryModesList)
     *
     * This is where the generation of the delivery options occurs.
     * After receiving a response of a Cart, the delivery modes supported are retrieved via 'getDeliveryModes'
     *
     * For every delivery option, the data is fetched and the 'getName' and 'deliveryCost' are retrieved.
     *  This data is used to generate for the user on the screen, the delivery options available.
     *  */
    private fun generateDeliveryOptions(deliveryModesList: List<ZoneDeliveryMode>?) {
        Timber.v("generating delivery options !")
        // The method does nothing when the binding or the list is null. Each mode is matched to a
        // fixed radio button by its type.
        binding?.let { binding ->
            deliveryModesList?.let { deliveryModesList ->
                binding.checkoutDelivery?.deliveryModesRadioGroup?.let { ScreenUtils.hide(it) }
                binding.checkoutDelivery?.deliveryModeLetter?.let { ScreenUtils.hide(it) }

                for (deliveryMode in deliveryModesList) {
                    // May be null. StringUtils.join writes null elements as empty strings, so a
                    // null cost gives the mode name followed by two spaces.
                    val deliveryCost = deliveryMode?.deliveryCost?.formattedValue


                    // LETTER_MAIL uses its own group and button. PICK_UP_STORE, PICKUP_POST_OFFICE
                    // and HOME_DELIVERY map to the first, second and third buttons of the shared
                    // group. Any other type is ignored.
                    when (deliveryMode?.type) {
                        ZoneDeliveryMode.DeliveryModeType.LETTER_MAIL -> {
                            binding.checkoutDelivery?.deliveryModeLetter?.let { ScreenUtils.show(it) }
                            // continue skips this mode when the layout has no letter option
                            // button.
                            binding.checkoutDelivery?.deliveryOptionLetter ?: continue

                            binding.checkoutDelivery?.deliveryOptionLetter?.apply {
                                // The mode object is stored as the button's tag, and onClick reads
                                // it back to send the chosen mode id to the presenter.
                                setTag(R.id.delivery_mode, deliveryMode)
                                text = deliveryMode.name.makeTitleWithPriceText(deliveryCost)
                                // Checking the letter option right away also fires its group's
                                // checked-change listener, which registers the click listeners.
                                isChecked = true
                            }
                        }
                        ZoneDeliveryMode.DeliveryModeType.PICK_UP_STORE -> {
                            binding.checkoutDelivery?.deliveryModesRadioGroup?.let { ScreenUtils.show(it) }
                            // The button is shown and its label set. continue skips the mode when
                            // the layout lacks this button. The next two cases follow the same
                            // pattern with the second and third buttons.
                            binding.checkoutDelivery?.deliveryOptionFirst
                                ?.apply { ScreenUtils.show(this) } ?: continue

                            binding.checkoutDelivery?.deliveryOptionFirst?.apply {
                                setTag(R.id.delivery_mode, deliveryMode)
                                text = deliveryMode.name.makeTitleWithPriceText(deliveryCost)
                            }
                        }
                        ZoneDeliveryMode.DeliveryModeType.PICKUP_POST_OFFICE -> {
                            binding.checkoutDelivery?.deliveryModesRadioGroup?.let { ScreenUtils.show(it) }
                            binding.checkoutDelivery?.deliveryOptionSecond
                                ?.apply { ScreenUtils.show(this) } ?: continue

                            binding.checkoutDelivery?.deliveryOptionSecond?.apply {
                                setTag(R.id.delivery_mode, deliveryMode)
                                text = deliveryMode.name.makeTitleWithPriceText(deliveryCost)
                            }
                        }
                        ZoneDeliveryMode.DeliveryModeType.HOME_DELIVERY -> {
                            binding.checkoutDelivery?.deliveryModesRadioGroup?.let { ScreenUtils.show(it) }
                            binding.checkoutDelivery?.deliveryOptionThird
                                ?.apply { ScreenUtils.show(this) } ?: continue

                            binding.checkoutDelivery?.deliveryOptionThird?.apply {
                                setTag(R.id.delivery_mode, deliveryMode)
                                text = deliveryMode.name.makeTitleWithPriceText(deliveryCost)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Binds the store, receiver and address rows, then the home delivery date or error, then the
     * visible option container for the cart's current mode, and finally the lead-time texts.
     */
    private fun bindDeliveryDetails(cart: Cart) {
        bindPointOfStore(cart.selectedPointOfService)

        bindReceiver(cart.deliveryAddress)

        bindDeliveryAddress(cart.deliveryAddress)

        bindHomeDelivery(cart)

        // A cart without a delivery mode leaves the option containers as they are.
        cart.deliveryMode?.type?.let { toggleDeliveryModeVisibility(it) }

        handleLeadTime(cart)
    }

    @SuppressLint("SetTextI18n")
    private fun bind(cart: Cart) {
        showLoading(false)
        // Errors from a previously bound cart must not carry over, so the flag and the error box
        // are reset before this cart is checked.
        mHasErrors = false
        binding?.cartItems?.cartErrorBox?.root?.let { ScreenUtils.hide(it) }

        binding?.cartItems?.cartContent?.removeAllViews()

        selectedDeliveryAddress = cart.deliveryAddress

        if (!cart.entries.isNullOrEmpty()) {
            // One listener is shared by every row. It forwards a row's new quantity to updateEntry
            // and ignores callbacks without an entry.
            val listener = object : ProductListItemView.UpdateQuantityListener {
                override fun onQuantityChanged(
                    view: android.view.View,
                    entry: OrderEntry?,
                    quantity: Int
                ) {
                    Timber.i("On Quantity Changed " + quantity + " ??")
                    entry?.let { entryNotNull ->
                        updateEntry(view, entryNotNull, quantity)
                    }
                }
            }

            // The cart-level error is shown in the error box and tracked. The tracked text is cut
            // to at most 60 characters: a 100-character message sends its first 60, and a
            // 20-character message is sent whole.
            cart.error?.let { error ->
                mHasErrors = true
                binding?.cartItems?.cartErrorBox?.root?.apply {
                    ScreenUtils.show(this)
                    text = error.message
                }
                VMPTracker.trackActionWithCategory("vmp_error", "checkout_error", error.message.substring(0, min(error.message.length, 60)))
            }

            // Safe to index here because the enclosing check guarantees at least one entry.
            isGiftCard = cart.entries!![0].product.isGiftcard()

            for (entry in cart.entries!!) {
                // An entry with an error gets the conflict layout, and bindConflictItem then sets
                // up its move-to-list button.
                val itemConfiguration =
                    if (entry.error != null)
                        ProductListItemView.Configuration.ConflictItem else ProductListItemView.Configuration.CartItem
                val itemView = ProductListItemView(requireContext(), itemConfiguration)
                itemView.shouldShowPurchaseButton = true

                itemView.bind(entry)
                itemView.setDelegate(this@DeliveryCartFragment)

                entry.error?.let {
                    bindConflictItem(entry, itemView)
                    itemView.showErrorMessage(it.message, true)
                    mHasErrors = true

                    VMPTracker.trackActionWithCategory("vmp_error", "checkout_error", it.message.substring(0, min(it.message.length, 60)))
                }

                itemView.setOnUpdateQuantityListener(listener)

                val listItemView = itemView as View

                // canDismiss always returns true, so every row can be swiped away. onDismiss sends
                // quantity 0 through removeEntry and removes the row at once, without waiting for
                // the server's answer.
                itemView.setOnTouchListener(
                    SwipeDismissTouchListener(
                        listItemView,
                        entry.entryNumber,
                        object : SwipeDismissTouchListener.DismissCallbacks {
                            override fun canDismiss(token: Any): Boolean {
                                return true
                            }

                            override fun onDismiss(view: android.view.View, token: Any) {
                                removeEntry(view, entry)

                                binding?.cartItems?.cartContent?.removeView(view)
                            }
                        })
                )
                binding?.cartItems?.cartContent?.addView(listItemView)
            }

            // With a card on the cart, the price and card text are shown. Without one,
            // onDeleteGreeting resets the row, which also asks the presenter to delete the
            // greeting card on every such bind.
            if (cart.greetingCardTo != null) {
                binding?.greetingPrice?.text =
                    if (isGiftCard) getString(R.string.product_price_free) else " Kr 15,00"
                setGreetingCardText(
                    cart.greetingCardTo,
                    cart.greetingCardFrom,
                    cart.greetingCardMessage
                )
            } else {
                onDeleteGreeting()
            }

            // Set from the cart's total with tax. The continue button is then recomputed, after
            // mHasErrors has been settled by the loop above.
            binding?.cartSummary?.cartTotal?.text =
                cart.totalPriceWithTax.formattedValue
            viewIsEmpty(false)
            syncContinueButton(cart)
        } else {
            viewIsEmpty(true)
        }
    }

    /**
     * Shows the pickup store's display name and first address line, or fixed prompt texts when no
     * store is selected. Tapping the row opens the store search in both cases.
     */
    private fun bindPointOfStore(store: PointOfService?) {
        val itemView = binding?.checkoutDelivery?.delivery1Item?.root

        store?.apply {
            changeListText(
                itemView,
                displayName,
                address?.line1.toString(),
                onMoreActionClick = {
                    onSelectStore()
                }
            )
        } ?: run {
            changeListText(
                itemView,
                "Velg butikk",
                "butikk du skal hente varer fra",
                onMoreActionClick = {
                    onSelectStore()
                }
            )
        }
    }

    /**
     * The receiver row is always made visible. Its title joins the first and last name, and its
     * subtitle formats the phone number through a string resource.
     */
    private fun bindReceiver(address: Address?) {
        binding?.checkoutDelivery?.delivery1Receiver?.root?.let { ScreenUtils.show(it) }

        address?.apply {
            val title = "${this.firstName} ${this.lastName}"
            val subTitle = getString(R.string.receiver_phone, this.phone)
            changeListText(
                binding?.checkoutDelivery?.delivery1Receiver?.root,
                title,
                subTitle,
                onMoreActionClick = { onSelectAddress() },
            )
        } ?: run {
            changeListText(
                binding?.checkoutDelivery?.delivery1Receiver?.root,
                "Velg mottaker",
                "Mottaker",
                onMoreActionClick = { onSelectAddress() },
            )
        }
    }

    /**
     * The same name and formatted address fill three rows: the second and third delivery rows and
     * the letter row. A null address gets prompt texts instead. Tapping any of them opens
     * ChangeReceiverFragment.
     */
    private fun bindDeliveryAddress(address: Address?) {
        address?.apply {
            val fullName = "${this.firstName} ${this.lastName}"
            val formattedAddress = this.formattedAddress


            changeListText(
                binding?.checkoutDelivery?.delivery2Item?.root,
                fullName,
                formattedAddress,
                onMoreActionClick = { onSelectAddress() },
            )

            changeListText(
                binding?.checkoutDelivery?.delivery3Item?.root,
                fullName,
                formattedAddress,
                onMoreActionClick = { onSelectAddress() },
            )

            changeListText(
                binding?.checkoutDelivery?.deliveryLetterItem?.root,
                fullName,
                formattedAddress,
                onMoreActionClick = { onSelectAddress() },
            )

        } ?: run {
            changeListText(
                binding?.checkoutDelivery?.delivery2Item?.root,
                "Velg leveringsaddresse",
                "Pris og hjemlevering avhenger av postnr.",
                onMoreActionClick = { onSelectAddress() },
            )
            changeListText(
                binding?.checkoutDelivery?.delivery3Item?.root,
                "Velg leveringsaddresse",
                "Pris og hjemlevering avhenger av postnr.",
                onMoreActionClick = { onSelectAddress() },
            )
            changeListText(
                binding?.checkoutDelivery?.deliveryLetterItem?.root,
                "Velg leveringsaddresse",
                "Hjemleveringsaddresse",
                onMoreActionClick = { onSelectAddress() },
            )
        }
    }

    /**
     * Both time views are made visible first. formattedLeadTime wins when present. Otherwise a
     * positive leadTime is formatted into two resource strings, for example 3 fills
     * checkout_delivery_time and checkout_delivery_time_home with 3. A leadTime of 0 uses the
     * default texts. A negative value matches no branch, so both views get empty text.
     */
    private fun handleLeadTime(currentCart: Cart) {
        var firstDeliveryTimeMessage = ""
        var secondLeadTime = ""

        binding?.checkoutDelivery?.delivery1Time?.apply {
            Extensions.setVisibility(this, true)
        }
        binding?.checkoutDelivery?.delivery2Time?.apply {
            Extensions.setVisibility(this, true)
        }

        when {
            currentCart.formattedLeadTime != null -> {
                secondLeadTime = currentCart.formattedLeadTime
                firstDeliveryTimeMessage = currentCart.formattedLeadTime

            }
            currentCart.leadTime > 0 -> {
                Timber.d("handle leadtime: ${currentCart.leadTime}")
                val homeDeliveryTime = currentCart.leadTime

                secondLeadTime = getString(
                    R.string.checkout_delivery_time,
                    homeDeliveryTime
                )

                firstDeliveryTimeMessage =
                    getString(R.string.checkout_delivery_time_home, homeDeliveryTime)
            }

            currentCart.leadTime == 0 -> {
                secondLeadTime =
                    getString(R.string.checkout_delivery_time_home_default)
                firstDeliveryTimeMessage = "Alle varene i handlekurven er på lager i valgt butikk. Du mottar SMS når de er klare for henting i butikken."
            }
        }

        binding?.checkoutDelivery?.delivery1Time?.apply {
            text = firstDeliveryTimeMessage
        }

        binding?.checkoutDelivery?.delivery2Time?.apply {
            text = secondLeadTime
        }
    }

    /**
     * Only HOME_DELIVERY binds anything. Without a delivery error it hides the error view and
     * shows the delivery date text, and a null date is passed to the format as null. With an error
     * it hides the date and shows the error message.
     */
    private fun bindHomeDelivery(cart: Cart){
        val deliveryMode = cart.deliveryMode
        val deliveryDate = cart.deliveryDate

        when(deliveryMode?.type){
            ZoneDeliveryMode.DeliveryModeType.HOME_DELIVERY -> {

                if (cart.deliveryError == null) {
                    binding?.checkoutDelivery?.delivery3Error?.root?.let { ScreenUtils.hide(it) }

                    binding?.checkoutDelivery?.delivery3Time?.apply {
                        text = getString(
                            R.string.checkout_delivery_home_message,
                            deliveryDate?.let { Extensions.getTheDate(it) }
                        )
                    }
                    binding?.checkoutDelivery?.delivery3Time?.let { ScreenUtils.show(it) }
                } else {
                    binding?.checkoutDelivery?.delivery3Time?.let { ScreenUtils.hide(it) }
                    binding?.checkoutDelivery?.delivery3Error?.root?.text = cart.deliveryError?.message
                    binding?.checkoutDelivery?.delivery3Error?.root?.let { ScreenUtils.show(it) }
                }
            }

            ZoneDeliveryMode.DeliveryModeType.LETTER_MAIL -> {
                // No need to bind anything for now!
            }

            ZoneDeliveryMode.DeliveryModeType.PICK_UP_STORE -> {
                // No need to bind anything for now!
            }

            ZoneDeliveryMode.DeliveryModeType.PICKUP_POST_OFFICE -> {
                // No need to bind anything for now!
            }

            else -> {
                // It may be, that the mode wasn't initialized, yet.
                // So, there is nothing to do in there..
            }
        }
    }

    /**
     * All three option containers are hidden, then only the one for the given mode is shown and
     * its button checked. For LETTER_MAIL or any other type, all three stay hidden. Checking a
     * button fires its group's checked-change listener.
     */
    private fun toggleDeliveryModeVisibility(deliveryMode: ZoneDeliveryMode.DeliveryModeType) {
        Timber.v("toggleDeliveryModeVisibility : $deliveryMode")

        binding?.checkoutDelivery?.deliveryOptionFirstContainer?.let { ScreenUtils.hide(it) }
        binding?.checkoutDelivery?.deliveryOptionSecondContainer?.let { ScreenUtils.hide(it) }
        binding?.checkoutDelivery?.deliveryOptionThirdContainer?.let { ScreenUtils.hide(it) }

        when (deliveryMode) {
            ZoneDeliveryMode.DeliveryModeType.PICK_UP_STORE -> {
                binding?.checkoutDelivery?.deliveryOptionFirst?.isChecked = true
                binding?.checkoutDelivery?.deliveryOptionFirstContainer?.let { ScreenUtils.show(it) }
            }
            ZoneDeliveryMode.DeliveryModeType.PICKUP_POST_OFFICE -> {
                binding?.checkoutDelivery?.deliveryOptionSecond?.isChecked = true
                binding?.checkoutDelivery?.deliveryOptionSecondContainer?.let { ScreenUtils.show(it) }
            }
            ZoneDeliveryMode.DeliveryModeType.HOME_DELIVERY -> {
                binding?.checkoutDelivery?.deliveryOptionThird?.isChecked = true
                binding?.checkoutDelivery?.deliveryOptionThirdContainer?.let { ScreenUtils.show(it) }
            }
            else -> {
                // Other delivery modes have no option container to show.
            }
        }
    }

    /**
     * Asks the presenter to delete the card and refreshes the price once that finishes. The
     * greeting row is reset right away without waiting: the title and add view are shown, and the
     * remove, price and edit views are hidden.
     */
    private fun onDeleteGreeting() {
        deliveryPresenter.deleteGreetingCard {
            updatePrice()
        }

        var text = getString(R.string.checkout_delivery_greeting)
        val textIndicator: String = if (isGiftCard) {
            getString(R.string.product_price_free)
        } else {
            "Kr 15,00"
        }
        // toString keeps only the joined text, so the title shows the price without the spans that
        // makeTitleWithPriceText adds.
        text = text.makeTitleWithPriceText(textIndicator).toString()
        binding?.add?.let { ScreenUtils.show(it) }
        binding?.txtGreetingTitle?.apply {
            typeface = Typeface.DEFAULT
            this.text = text
        }
        binding?.removeCardButton?.let { ScreenUtils.hide(it) }
        binding?.greetingPrice?.let { ScreenUtils.hide(it) }
        binding?.imgGreetingEdit?.let { ScreenUtils.hide(it) }
    }

    /**
     * Reloads the cart through the single-callback form of getCart to refresh the greeting price
     * text and the total. The price text is null if the fragment has no context by then.
     */
    private fun updatePrice() {
        CartHelperSingleton.getCart {
            binding?.greetingPrice?.text = if (isGiftCard) {
                context?.getString(R.string.product_price_free)
            } else {
                " Kr 15,00"
            }
            binding?.cartSummary?.cartTotal?.text =
                it.totalPriceWithTax.formattedValue
        }
    }

    /**
     * Nothing opens when the fragment has no context. The sheet reports the result back through
     * onCardUpdated.
     */
    private fun onGreetingEdit() {
        context?.let { GreetingCardBottomSheet(it, this).show() }
    }

    /**
     * Registered only on the delivery radio buttons, so the cast expects a RadioButton. The
     * continue button is disabled at once and re-enabled only when updateCart rebinds and
     * syncContinueButton allows it. The letter button matches none of the cases, so the containers
     * are left as they are.
     */
    override fun onClick(radioButtonView: android.view.View?) {
        val radioButton = radioButtonView as RadioButton
        binding?.cartSummary?.cartContinueButton?.isEnabled = false

        when (radioButton) {
            binding?.checkoutDelivery?.deliveryOptionFirst -> {
                toggleDeliveryModeVisibility(ZoneDeliveryMode.DeliveryModeType.PICK_UP_STORE)
            }
            binding?.checkoutDelivery?.deliveryOptionSecond -> {
                toggleDeliveryModeVisibility(ZoneDeliveryMode.DeliveryModeType.PICKUP_POST_OFFICE)
            }
            binding?.checkoutDelivery?.deliveryOptionThird -> {
                toggleDeliveryModeVisibility(ZoneDeliveryMode.DeliveryModeType.HOME_DELIVERY)
            }
        }

        // The tag set in generateDeliveryOptions is read back. Its enum name becomes the delivery
        // mode id, so HOME_DELIVERY is sent as "HOME_DELIVERY". A button without a tag sends
        // nothing.
        val zd = radioButton.getTag(R.id.delivery_mode) as ZoneDeliveryMode?

        zd?.let { nonNullLs ->
            val deliveryMode = QueryDeliveryMode()
            deliveryMode.setDeliveryModeId(nonNullLs.type?.name)

            deliveryPresenter.updateDeliveryMode(deliveryMode, null) {
                updateCart(false)
            }
        }
    }

    /**
     * Joins the receiver and the price with two spaces, then styles everything from the receiver's
     * length to the end with the font, the color and 0.9 relative size. For example, "Post" and
     * "Kr 49,00" give "Post  Kr 49,00", with spans covering indices 4 to 14. The color falls back
     * to a parsed constant when there is no context.
     */
    private fun String.makeTitleWithPriceText(strPrice: String?): SpannableString {
        val defaultColor = context?.let { createContext ->
            AndroidSDKHelper.getColorById(createContext, R.color.vmp_dark_silver)
        }
        val color = defaultColor ?: Color.parseColor("#737373")
        val spannable = SpannableString(
            StringUtils.join(listOf(this, strPrice), "  ")
        )
        val typeface = Typeface.create(
            ResourcesCompat.getFont(requireContext(), R.font.roboto),
            Typeface.NORMAL
        )
        spannable.setSpan(
            CustomTypefaceSpan("", typeface),
            this.length,
            spannable.length,
            0
        )
        spannable.setSpan(
            ForegroundColorSpan(color),
            this.length,
            spannable.length,
            0
        )
        spannable.setSpan(
            RelativeSizeSpan(0.9f),
            this.length,
            spannable.length,
            0
        )
        return spannable
    }

    /**
     * A null store is ignored. After the presenter stores the pickup store on the cart, the cart
     * is reloaded without the spinner.
     */
    private fun updateCartPointOfService(store: PointOfService?) {
        store?.let { nonNullLs ->
            deliveryPresenter.updateCartPickupStore(nonNullLs) {
                updateCart(false)
            }
        }
    }

    /**
     * Pushes ChangeReceiverFragment into the cart container with the last bound address, which may
     * be null.
     */
    private fun onSelectAddress() {
        val fragment = ChangeReceiverFragment.newInstance(selectedDeliveryAddress)
        VMPNavigationController.pushAndDisplayFragment(
            (activity as AppCompatActivity?)!!,
            fragment,
            null,
            R.id.cart_container,
            false
        )
    }

    /**
     * The chosen store comes back to onActivityResult below under the request code set on the next
     * line.
     */
    private fun onSelectStore() {
        val fragment = StoreSearchFragment()
        // Request code 100 identifies the store selection result
        fragment.setTargetFragment(this, 100)

        callback?.openFragment(fragment)
    }

    /**
     * Only RESULT_OK results are handled. For the store request, the "selectedStore" extra is read
     * as a PointOfService and stored as the cart's pickup store.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: android.content.Intent?) {
        if (resultCode != android.app.Activity.RESULT_OK) return

        when (requestCode) {
            100 -> {
                val selectedStore = intent?.extras?.get("selectedStore") as PointOfService?
                setSelectedStore(this, selectedStore!!)
            }
            else ->{}
        }
    }

    /**
     * Called only with this fragment, so the update runs on the same instance.
     */
    private fun setSelectedStore(
        deliveryCartFragment: DeliveryCartFragment,
        store: PointOfService
    ) {
        Timber.v("Setting the store to be cart pickup store !")
        deliveryCartFragment.updateCartPointOfService(store)
    }

    /**
     * Sets the title and subtitle text views inside the row by id. Each call replaces the row's
     * click listener, so only the latest action runs. A null row is skipped entirely.
     */
    private fun changeListText(
        cView: android.view.View?,
        strTitle: String,
        strSubTitle: String,
        onMoreActionClick: (() -> Unit)? = null,
    ) {
        cView?.findViewById<TextView>(R.id.list_item_title_text)?.text = strTitle
        cView?.findViewById<TextView>(R.id.list_item_subtitle_text)?.text = strSubTitle
        cView?.setOnClickListener {
            onMoreActionClick?.invoke()
        }
    }

    /**
     * Only the positive button acts. Cancelling just closes the dialog.
     */
    private fun onEmptyCart() {
        val builder = android.app.AlertDialog.Builder(activity)
        builder.setTitle(R.string.shopping_cart_empty_title).setMessage(R.string.shopping_cart_empty_message)

        builder.setNegativeButton(R.string.action_cancel) { _, _ ->
            // User cancelled the dialog
        }

        builder.setPositiveButton(R.string.shopping_cart_empty_confirm) { _, _ ->
            onConfirmedEmptyCart()
        }

        builder.show()
    }
    /**
     * Asks for confirmation before removing the greeting card through onDeleteGreeting.
     */
    private fun onRemoveCard() {
        val builder = android.app.AlertDialog.Builder(activity)
        builder.setTitle("Fjern hilsningskort")
            .setMessage(R.string.remove_card_message)

        builder.setNegativeButton(R.string.action_cancel) { _, _ ->
            // User cancelled the dialog
        }

        builder.setPositiveButton("Fjern") { _, _ ->
            onDeleteGreeting()
        }

        builder.show()
    }


    /**
     * Unlike getCart, deleteCart takes its success lambda first: it reloads the cart with the
     * spinner and gives haptic feedback. The second lambda hides the spinner and shows the failure
     * message.
     */
    private fun onConfirmedEmptyCart() {
        showLoading(true)
        CartHelperSingleton.deleteCart(
            {
                updateCart(true)
                Extensions.hapticFeedback(context)
            },
            {

                showLoading(false)
                binding?.coordinatorDeliveryCart?.let { coordinator ->
                    Extensions.showMessage(coordinator, it.localizedMessage)
                }
            })

    }

    /**
     * Sets the label and icon of the conflict row's move-to-list button, depending on whether the
     * product's user data marks it as already in a user-defined list.
     */
    private fun bindConflictItem(entry: OrderEntry, conflictItem: ProductListItemView) {
        val error = entry.product.productUserData
        if (error?.inUserDefinedList == true) {
            Timber.e("I liste")

            conflictItem.mMoveToListButton.apply {
                text = "Finnes i en liste"
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.liste_check, 0, 0, 0)

            }

        } else {
            Timber.e("Ikke i liste")

            conflictItem.mMoveToListButton.apply {
                text = "Flytt til liste"
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.liste, 0, 0, 0)
            }
        }
    }
    /**
     * Removing an entry is an update to quantity 0, followed by two tracking events keyed by the
     * product code.
     */
    fun removeEntry(view: android.view.View, entry: OrderEntry) {
        Timber.v("Removing the entry from the List!")
        updateEntry(view, entry, 0)
        val el = entry.product
        VMPTracker.trackActionWithCategory("ecommerce", "remove_from_cart", el.code)
        VMPTracker.trackFireBaseEvent("remove_from_cart", el.code)
    }

    /**
     * Returns early once the fragment's view is gone. The entry number is passed as an Int along
     * with the requested quantity and the row view. The first lambda shows a failure message. The
     * second handles the resulting cart modification.
     */
    private fun updateEntry(view: android.view.View, entry: OrderEntry, quantity: Int) {
        if(this.view == null) return

        try {
            CartHelperSingleton.updateCart(
                entry.entryNumber.toInt(),
                quantity,
                view,
                {
                    binding?.coordinatorDeliveryCart?.let { coordinator ->
                        Extensions.showMessage(coordinator, it.localizedMessage)
                    }
                },
                { cartModification ->
                    if (cartModification.quantity == null) {
                        // A modification without a quantity only triggers a reload.
                        updateCart(false)
                        return@updateCart
                    }

                    if (cartModification.isOutOfStock) {
                        binding?.coordinatorDeliveryCart?.let { coordinator ->
                            Extensions.showMessage(
                                coordinator,
                                getString(R.string.product_out_of_stock)
                            )
                        }
                    }

                    if (cartModification.isQuantityAddedNotFulfilled) {
                        binding?.coordinatorDeliveryCart?.let { coordinator ->
                            Extensions.showMessage(
                                coordinator,
                                getString(R.string.product_quantity_not_fulfilled)
                            )
                        }
                    }

                    // The buy button inside the row is set to the requested quantity, not to any
                    // quantity from the modification, and then the cart is reloaded.
                    val buyButton =
                        view.findViewById<VMPBuyButtonView>(R.id.item_product_buyContainer)
                    buyButton.setQuantity(quantity)

                    Timber.d(cartModification.toString())

                    updateCart(false)
                }
            )
        } catch (e: Throwable) {
            // If the update call throws, the row's buy button is still set to the requested
            // quantity.
            val buyButton = view.findViewById<VMPBuyButtonView>(R.id.item_product_buyContainer)
            buyButton.setQuantity(quantity)
        }
    }

    /**
     * Opens the product detail screen inside the cart container.
     */
    override fun openProductDetail(product: Product) {
        VMPNavigationController.openProductDetailFragment(
            navigationManagerContainerActivity = (activity as AppCompatActivity?)!!,
            product = product,
            targetViewResourceId = R.id.cart_container,
        )
    }

    /**
     * Both tracking events fire before the login check, so they are recorded even when the user is
     * sent to login instead.
     */
    override fun addProductToWishList(product: Product) {
        VMPTracker.trackActionWithCategory("engagement", "add_to_list", product.code)
        VMPTracker.trackFireBaseEvent("add_to_wishlist", product.code)

        if (UserSessionUtil.redirectToLogin(activity)) {
            return
        }

        // The dialog reports back through onRemoveOrAddToList and wishListUpdateFailed. If showing
        // it through the child fragment manager throws NullPointerException, it is shown through
        // the activity's manager instead.
        dialog = ListDialog.newInstance(product)
        dialog?.let { dialogSafeUnwrap ->
            try {
                dialogSafeUnwrap.setDelegate(this)
                dialogSafeUnwrap.show(childFragmentManager, "DIALOG")
            } catch (npe: NullPointerException) {
                dialogSafeUnwrap.show(activity!!.supportFragmentManager, "DIALOG")

            }
        }
    }

    override fun manageViewsWhenLoading(
        viewsToDisable: List<android.view.View>?,
        setEnabled: Boolean,
        setLoading: Boolean
    ) {
    }

    /**
     * A single visibility toggle with no counter, so the latest call wins even while another
     * request is still running.
     */
    fun showLoading(loading: Boolean) {
        binding?.cartProgress?.root?.let{
            Extensions.setVisibility(it, loading)
        }
    }

    /**
     * The empty state is shown opposite to the cart content and the summary.
     */
    private fun viewIsEmpty(empty: Boolean) {

        binding?.cartEmptyView?.root?.let{
            Extensions.setVisibility(it, empty)
        }

        binding?.cartHasItems?.let{
            Extensions.setVisibility(it, !empty)
        }

        binding?.cartSummary?.root?.let{
            Extensions.setVisibility(it, !empty)
        }
    }
    /**
     * Shows the presenter's delivery-mode update failure as a message on the coordinator layout.
     */
    override fun showUpdateDeliveryModeError(throwable: Throwable) {
        binding?.coordinatorDeliveryCart?.let { coordinator ->
            Extensions.showMessage(coordinator, throwable.localizedMessage)
        }
    }

    /**
     * Besides showing the message, this hides the spinner that fetchAndGenerateDeliveryModes
     * turned on.
     */
    override fun showErrorMessage(throwable: Throwable) {
        binding?.coordinatorDeliveryCart?.let { coordinator ->
            Extensions.showMessage(coordinator, throwable.localizedMessage)
        }
        showLoading(false)
    }

    /**
     * Refreshes the price and total from the cart, then shows the new card text.
     */
    override fun onCardUpdated(to: String, from: String, message: String) {
        updatePrice()
        setGreetingCardText(to, from, message)
    }

    /**
     * Shows the greeting card sheet's failure as a message on the coordinator layout.
     */
    override fun onError(throwable: Throwable) {
        binding?.coordinatorDeliveryCart?.let { coordinator ->
            Extensions.showMessage(coordinator, throwable.localizedMessage)
        }
    }

    override fun successChangingStore(store: PointOfService) {}

    /**
     * Reloads the cart so the conflict rows' list labels reflect the change.
     */
    override fun onRemoveOrAddToList(
        oldProduct: Product,
        newProduct: Product,
        wishList: String,
        productAdded: Boolean
    ) {
        updateCart(false)
    }

    /**
     * The coordinator is passed on even when it is null, because the binding is gone.
     */
    override fun wishListUpdateFailed(error: Throwable) {
        Extensions.showMessage(binding?.coordinatorDeliveryCart, error.localizedMessage)
    }


    /**
     * Hides the add view, shows the remove, price and edit views, and gives the price the title's
     * typeface in bold. The title joins the recipient, the sender and the message into one line.
     */
    @SuppressLint("SetTextI18n")
    private fun setGreetingCardText(to: String, from: String, message: String) {
        binding?.apply {
            ScreenUtils.hide(add)

            greetingPrice.setTypeface(txtGreetingTitle.typeface, Typeface.BOLD)

            txtGreetingTitle.text = "Til: $to Fra: $from. $message"
            ScreenUtils.show(removeCardButton)
            ScreenUtils.show(greetingPrice)
            ScreenUtils.show(imgGreetingEdit)
        }
    }

    /**
     * Called only at the end of a bind that has entries. onClick disables the button directly.
     */
    private fun syncContinueButton(cart: Cart) {
        val enabled = isButtonEnabled(cart)
        binding?.cartSummary?.cartContinueButton?.isEnabled = enabled
    }

    /**
     * Returns false at the first failing check. The checks run in this order: null cart, no
     * delivery mode, checkout disabled, delivery error, entry or cart errors, then the requirement
     * for the mode. For example, HOME_DELIVERY with an address and no errors returns true.
     */
    private fun isButtonEnabled(cart: Cart?): Boolean {

        cart ?: return false
        cart.deliveryMode ?: return false

        if (cart.checkoutDisabled) return false

        if (cart.deliveryError != null) {
            return false
        }

        if (mHasErrors) {
            return false
        }

        if ( (
                cart.deliveryMode.type == ZoneDeliveryMode.DeliveryModeType.LETTER_MAIL
            ) &&
            ( cart.deliveryAddress == null )
        ) {
            // should not be able to continue without a decent address here.
            return false
        }

        // Store pickup needs a selected point of service, while the other modes below need a
        // delivery address.
        if ( (
                cart.deliveryMode.type == ZoneDeliveryMode.DeliveryModeType.PICK_UP_STORE
            ) &&
            ( cart.selectedPointOfService == null )
        ) {
            // should not be able to continue without a selected store here.
            return false
        }

        if ( (
                cart.deliveryMode.type == ZoneDeliveryMode.DeliveryModeType.PICKUP_POST_OFFICE
            ) &&
            ( cart.deliveryAddress == null )
        ) {
            // should not be able to continue without an address here.
            return false
        }

        if ( (
                cart.deliveryMode.type == ZoneDeliveryMode.DeliveryModeType.HOME_DELIVERY
            ) &&
            ( cart.deliveryAddress == null )
        ) {
            // delivery can't happen without knowing the delivery address!
            return false
        }

        // Any other mode type passes with no extra requirement.
        return true
    }
}
