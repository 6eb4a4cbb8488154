/*
 * Runs the checkout payment-and-confirm step: it shows the order lines, delivery, totals and gift
 * card state from the current cart, lets the user pick a saved or new card or Vipps, and places
 * the order once the terms box is ticked. updateOrder fetches the cart through CartHelperSingleton
 * and fills every section. Payment choices are sent to paymentPresenter as QueryPayment objects.
 * The confirm button fetches the cart again and checks it before calling
 * confirmPresenter.placeOrder. The presenters report back through the ViewOps overrides, which
 * open the receipt or terminal screen, show errors or refetch the cart. Every view access goes
 * through the nullable binding, so callbacks that arrive after onDestroyView do nothing.
 */
package no.syvavex.checkout.newCheckout

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.calvitro.mobile.lib.commerce.data.order.Cart
import com.calvitro.mobile.lib.commerce.data.order.OrderEntry
import com.calvitro.mobile.lib.commerce.data.order.PaymentDetails
import com.calvitro.mobile.lib.commerce.data.order.ZoneDeliveryMode
import com.calvitro.mobile.lib.commerce.data.product.Price
import no.syvavex.model.query.QueryPayment
import no.syvavex.model.OrderPaymentStatus

import no.syvavex.R
import no.syvavex.cart.CartActivity
import no.syvavex.cart.CartHelperSingleton
import no.syvavex.cart.CartInterface
import no.syvavex.cart.VippsStatus
import no.syvavex.checkout.confirm.CheckoutConfirmContract
import no.syvavex.checkout.confirm.CheckoutConfirmPresenter
import no.syvavex.checkout.netsPayment.CheckoutNetsPresenter
import no.syvavex.checkout.netsPayment.CheckoutTerminalFragment
import no.syvavex.checkout.payment.CheckoutPaymentContract
import no.syvavex.checkout.payment.CheckoutPaymentPresenter
import no.syvavex.checkout.receipt.OrderReceiptFragment
import no.syvavex.databinding.FragmentPayConfirmBinding
import ui.hideView as hide
import ui.showView as show
import no.syvavex.util.tracking.VMPTracker
import no.syvavex.view.moveRadioButtonDrawables
import no.syvavex.view.radioChildren
import no.syvavex.view.setVisibility
import no.syvavex.view.showDismissableMessage
import no.syvavex.view.showMessage

import timber.log.Timber

/**
 * Acts as the view for both checkout presenters and as the gift card bottom sheet's listener, so
 * the presenters drive navigation and errors through the overrides at the end of the class.
 */
class PayConfirmFragment : Fragment(), CheckoutPaymentContract.ViewOps, CheckoutConfirmContract.ViewOps,
    GiftCardBottomSheet.GiftCardListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    internal var binding: FragmentPayConfirmBinding? = null

    /**
     * The host activity, cast in onAttach and cleared in onDetach; all screen navigation goes
     * through it.
     */
    private var callback: CartInterface? = null

    private var orderSummaryAdapter: OrderSummaryAdapter? = null

    /**
     * Turns true the first time the confirm button is pressed with the terms unticked; it is never
     * set back to false.
     */
    private var resetColor = false
    /**
     * Held so the last dismissable message can be closed in onDestroy.
     */
    var snackbar: Snackbar? = null

    /**
     * Both presenters are created on first use and receive this fragment as their view.
     */
    private val paymentPresenter: CheckoutPaymentContract.PresenterInterface by lazy {
        CheckoutPaymentPresenter(this)
    }
    private val confirmPresenter: CheckoutConfirmContract.PresenterInterface by lazy {
        CheckoutConfirmPresenter(this)
    }

    /**
     * A card chosen in the card list sets this to false, so the next updateOrder keeps that choice
     * instead of rebinding from cart.paymentInfo. updateOrder sets it back to true after each
     * fetch.
     */
    private var shouldUpdatePayment = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Receives the card picked in CardSelectFragment, which onSelectCard opens. An empty id
        // asks for the card to be saved. A null card gives a null id, so doSaveCard is false.
        setFragmentResultListener("ARG_SELECTED_CARD") { _, bundle ->
            val selectedCard = bundle.get("selectedCard") as PaymentDetails?
            shouldUpdatePayment = false
            setSelectedCard(selectedCard, selectedCard?.id.equals(""))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPayConfirmBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts empty; each updateOrder replaces its list with cart.entries.
        orderSummaryAdapter = OrderSummaryAdapter(arrayListOf())
        binding?.checkoutSummary?.orderSummary?.rvOrderSummary?.let {
            it.layoutManager = LinearLayoutManager(activity)
            it.isNestedScrollingEnabled = true
            it.hasFixedSize()
            it.adapter = orderSummaryAdapter
        }
        binding?.checkoutPayment?.paymentRadioGroup?.let { it.moveRadioButtonDrawables() }

        VMPTracker.checkout(2)

        // Each tap sends the box's new checked state as the new-card save flag.
        binding?.checkoutPayment?.saveCard?.setOnClickListener {   cb -> setSaveNewCard((cb as CheckBox).isChecked) }

        binding?.checkoutAcceptTerms?.apply {
            movementMethod = LinkMovementMethod.getInstance()

            // Puts the normal checkbox drawable back only after the error drawable has been shown.
            setOnClickListener {
                if (resetColor) {
                    binding?.checkoutAcceptTerms?.buttonDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.vmp_checkbox)
                }
            }
        }

        binding?.cartSummary?.cartContinueButton?.apply {
            text = getString(R.string.checkout_confirm_title)
            isEnabled = true
            // The cart is fetched again here so the check uses current server state.
            // syncContinueButton requires an address, no cart error and ticked terms. On success
            // placeOrder receives the cart code, an empty string, whether the Vipps app is
            // installed, and a redirect URL built from the cart guid. The loader stays visible on
            // that path.
            setOnClickListener {
                if (binding?.checkoutAcceptTerms?.isChecked == true) {
                    binding?.payConfirmLoader?.root?.setVisibility(true)
                    CartHelperSingleton.getCart({ binding?.payConfirmLoader?.root?.setVisibility(false) },{ cart ->
                        if (syncContinueButton(cart)) {
                            val code = cart.code
                            val redirectUrl = getString(R.string.redirect_url, cart.guid)

                            confirmPresenter.placeOrder(code, "", isVippsInstalled(), redirectUrl)
                        } else {
                            // When the cart has no error (for example, only the address is
                            // missing), the default message is shown instead.
                            val error = if (cart.error != null) cart.error.message.toString() else getString(
                                R.string.default_error_message)
                            snackbar = binding?.coordinatorPayConfirm.showDismissableMessage(error)
                            binding?.payConfirmLoader?.root?.setVisibility(false)
                        }
                    })
                } else {
                    snackbar = binding?.coordinatorPayConfirm.showDismissableMessage(getString(R.string.accept_terms_error))
                    binding?.checkoutAcceptTerms?.buttonDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.checkbox_error)
                    resetColor = true
                }
            }
        }

        // A CheckBox toggles itself before its click listener runs, so isChecked is already the
        // new state. A new check opens the bottom sheet and unchecks the box; bindGiftcard checks
        // it later if the cart gains a gift card amount. An uncheck puts the tick back until the
        // removal callback clears it and refetches the cart.
        binding?.checkoutPayment?.txtGreetingTitle?.setOnClickListener {
            if ((it as CheckBox).isChecked) {
                context?.let { ctx ->
                    GiftCardBottomSheet(ctx, this).show()
                }
                it.isChecked = false
            } else {
                it.isChecked = true
                paymentPresenter.removeGiftCard(null) {
                    it.isChecked = false
                    updateOrder()
                }
            }
        }

        // Click listeners are used because setting isChecked in code, as setPaymentMethod does,
        // fires no click, so restoring the cart state sends no payment update.
        binding?.checkoutPayment?.paymentRadioGroup?.radioChildren()?.forEach { button ->
            button.setOnClickListener { handleRadioClick(button) }
        }

        //Check if return from Vipps should retrieve the order receipt data
        val cartActivity: CartActivity = activity as CartActivity
        // Back from Vipps with a finished payment: process the order by its guid. A non-cancelled
        // result opens the receipt, and a cancelled or null result reloads the cart.
        // The state goes back to Idle in every case, so later view creation does not
        // process it again.
        if (cartActivity.vippsStatus.value is VippsStatus.Done) {
            val nets = CheckoutNetsPresenter()
            binding?.payConfirmLoader?.root?.show()
            // Only the order result is used; the second callback value is ignored.
            nets.requestProcessOrder((cartActivity.vippsStatus.value as VippsStatus.Done).guid) { result, _ ->
                if (result != null && !result.cancelled) {
                    openReceipt(result)
                }
                if (result == null || result.cancelled) {
                    updateOrder()
                }
                (activity as CartActivity?)?.setVippsState(VippsStatus.Idle)
            }
        } else {
            updateOrder()
        }


    }

    /**
     * The card branch sends the save flag from the checkbox, or true when the view is gone, then
     * shows the new-card row. The Vipps branch sends the Vipps payment id. Neither branch
     * refetches the cart.
     */
    private fun handleRadioClick(radioButton: RadioButton) {
        when (radioButton) {
            binding?.checkoutPayment?.radioButtonCard -> {
                val isSaveCardSelected = binding?.checkoutPayment?.saveCard?.isChecked ?: true
                setSaveNewCard(isSaveCardSelected)
                bindCard(paymentInfo = null)
                binding?.checkoutPayment?.containerPaymentCard?.show()
            }
            binding?.checkoutPayment?.radioButtonVipps -> {
                setVippsPayment()
                binding?.checkoutPayment?.containerPaymentCard?.hide()
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent.
     * GET_UNINSTALLED_PACKAGES also matches packages removed while their data was kept.
     */
    internal fun isVippsInstalled(): Boolean {
        return try {
            context?.packageManager?.getPackageInfo(
                getString(
                    R.string.vipps_package_name
                ), PackageManager.GET_UNINSTALLED_PACKAGES
            )
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * The title is set again on each resume, which assumes the host is a CartActivity.
     */
    override fun onResume() {
        super.onResume()

        (activity as CartActivity).title = getString(R.string.checkout_payment_title)
    }


    /**
     * A host that does not implement CartInterface fails attachment with a ClassCastException that
     * carries the original message.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = context as CartInterface
        } catch (e: Throwable) {
            throw ClassCastException(e.localizedMessage)
        }
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    /**
     * Dropping the binding lets the views be collected, and turns later presenter or cart
     * callbacks into no-ops.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        snackbar?.dismiss()
    }

    /**
     * Called on first display, after a gift card is removed, from onCardUpdated, and after a
     * cancelled or failed Vipps return. The payment section is rebound only when
     * shouldUpdatePayment allows it. Gift card state is bound last, from cart.giftcardAmount.
     */
    internal fun updateOrder() {
        binding?.payConfirmLoader?.root?.setVisibility(true)

        CartHelperSingleton.getCart({ binding?.payConfirmLoader?.root?.setVisibility(false) }, { cart ->
            cart.entries?.let {
                orderSummaryAdapter?.replaceList(it)
            }
            bindDeliverySummary(cart)
            bindTotalSummary(cart)

            if (shouldUpdatePayment) {
                setPaymentMethod(cart)
            }
            binding?.cartSummary?.cartTotal?.text = cart.totalPriceWithTax.formattedValue
            shouldUpdatePayment = true
            binding?.payConfirmLoader?.root?.setVisibility(false)

            syncContinueButton(cart)

            bindGiftcard(cart.giftcardAmount)
        })
    }

    /**
     * The card row is always bound from cart.paymentInfo, even when Vipps is selected. Only a
     * payment mode equal to "Vipps" checks the Vipps button and hides the card container.
     */
    private fun setPaymentMethod(cart: Cart) {
        bindCard(cart.paymentInfo)
        val vippsCondition = cart.paymentMode == "Vipps"
        when {
            vippsCondition -> binding?.checkoutPayment?.radioButtonVipps?.isChecked = true
            else -> binding?.checkoutPayment?.radioButtonCard?.isChecked = true
        }

        if (vippsCondition) {
            binding?.checkoutPayment?.containerPaymentCard?.hide()
        }
    }

    /**
     * With a greeting card set, the price shows as free when the first entry is a gift card
     * product and as a fixed text otherwise, so entries must be non-empty then. Pick-up shows the
     * store name. Home delivery shows no address text; it hides the address and shows the package
     * material cost when one exists. Other modes show the formatted address. The accessibility
     * description joins the delivery mode name, the store name for pick-up, and the readable cost.
     */
    private fun bindDeliverySummary(cart: Cart) {
        binding?.checkoutSummary?.deliverySummary?.let {
            val suffixBuilder = StringBuilder()
            if (cart.greetingCardTo != null) {
                val entries: List<OrderEntry> = cart.entries
                val isGiftCard: Boolean = entries.first().product.isGiftcard()

                it.greetingContainer.show()
                it.greetingPrice.text = if (isGiftCard) getString(R.string.product_price_free) else " Kr 15,00"
            }
            it.deliveryLabel.text = cart.deliveryMode.name
            suffixBuilder.append(cart.deliveryMode.name)
            if (cart.deliveryMode.type == ZoneDeliveryMode.DeliveryModeType.PICK_UP_STORE) {
                it.deliveryAddress.text = cart.selectedPointOfService.displayName
                suffixBuilder.append(" ${cart.selectedPointOfService.displayName}")
            } else if (cart.deliveryMode.type == ZoneDeliveryMode.DeliveryModeType.HOME_DELIVERY) {
                val materialCost = cart.packageMaterialCost
                if (materialCost != null) {
                    it.deliveryAddress.hide()
                    it.packageMaterialCost.text = materialCost.formattedValue
                    it.packageMaterialCost.contentDescription = materialCost.readableValue
                    it.packageMaterial.show()
                    it.packageMaterialCost.show()
                }
            } else {
                it.deliveryAddress.text = cart.deliveryAddress.formattedAddress
            }
            it.deliveryPrice.text = cart.deliveryCost.formattedValue
            suffixBuilder.append(cart.deliveryCost.readableValue)

            it.deliveryAccessibilityContainer.contentDescription = suffixBuilder
        }
    }

    /**
     * The gift card row appears only when the cart has a gift card amount, and then the amount to
     * pay shows cart.restAmount.
     */
    private fun bindTotalSummary(cart: Cart) {
        binding?.checkoutSummary?.totalSummary?.let {
            it.totalPrice.text = cart.totalPriceWithTax.formattedValue
            it.accessibilityTotal.contentDescription = "Total: ${cart.totalPriceWithTax.readableValue}"
            it.mvaPrice.text = cart.totalTax.formattedValue
            it.accessibilityMva.contentDescription = "Herav MVA: ${cart.totalTax.readableValue}"

            if (cart.giftcardAmount != null) {
                it.giftcardContainer.show()
                it.giftcardPrice.text = cart.giftcardAmount.formattedValue
                it.giftcardPrice.contentDescription = cart.giftcardAmount.readableValue
                it.payPrice.text = cart.restAmount.formattedValue
                it.payPrice.contentDescription = cart.restAmount.readableValue
            } else {
                binding?.checkoutSummary?.totalSummary?.giftcardContainer?.hide()
            }
        }
    }

    /**
     * This is the only place that checks the gift card box from cart state; the click handler
     * always unchecks it after opening the sheet.
     */
    private fun bindGiftcard(balance: Price?) {
        binding?.checkoutPayment?.let {
            if (balance != null) {
                it.txtGreetingTitle.isChecked = true
                it.txtGreetingTitle.text = getString(R.string.gift_card_added)
            } else {
                it.txtGreetingTitle.isChecked = false
                it.txtGreetingTitle.text = getString(R.string.pay_with_gift_card)
            }
        }
    }

    /**
     * Only computes the condition and changes no view; the confirm button is enabled in
     * onViewCreated regardless.
     */
    internal fun syncContinueButton(cart: Cart): Boolean {
        return (cart.deliveryAddress != null &&
                cart.error == null &&
                binding?.checkoutAcceptTerms?.isChecked == true)
    }

    /**
     * A null card or an empty id falls back to the new-card row. Otherwise the title is the card
     * type code and number with the first letter capitalised, so "visa 1111" becomes "Visa 1111".
     * The subtitle is expiryMonth/expiryYear.
     */
    private fun bindCard(paymentInfo: PaymentDetails?) {
        if (paymentInfo == null || paymentInfo.id == "") {
            bindNewCard()
            return
        }
        val cardName = "${paymentInfo.cardType.code} ${paymentInfo.cardNumber}".capitalize()
        val cardSubName = "${paymentInfo.expiryMonth}/${paymentInfo.expiryYear}"
        changeListText(
            binding?.checkoutPayment?.paymentItemCard?.root,
            strTitle = cardName, strSubTitle = cardSubName,
            contentDescription = paymentInfo.readableValue,
            onMoreActionClick = ::onSelectCard
        )
        binding?.checkoutPayment?.saveCard?.hide()
    }

    /**
     * Ticking the save box in code does not run its click listener, so no save flag is sent from
     * here.
     */
    private fun bindNewCard() {
        changeListText(
            binding?.checkoutPayment?.paymentItemCard?.root,
            strTitle = "Nytt kort", strSubTitle = "Kortdetaljer legges til senere",
            contentDescription = null,
            onMoreActionClick = ::onSelectCard)

        binding?.checkoutPayment?.saveCard?.isChecked = true
        binding?.checkoutPayment?.saveCard?.show()
    }

    /**
     * The chosen card comes back through the ARG_SELECTED_CARD result listener registered in
     * onCreate.
     */
    private fun onSelectCard() {
        val cardSelectFragment = CardSelectFragment()
        callback?.openFragment(cardSelectFragment)
    }


    /**
     * Looks up the title and subtitle text views inside the given row by id. A null view makes
     * every step a no-op.
     */
    private fun changeListText(
        view: View?, strTitle: String, strSubTitle: String?, contentDescription: String? = null,
        onMoreActionClick: (() -> (Unit))? = null) {
        view?.contentDescription = contentDescription

        val listItemTitle = view?.findViewById(R.id.list_item_title_text) as TextView?
        listItemTitle?.text = strTitle

        val listItemSubTitle = view?.findViewById(R.id.list_item_subtitle_text) as TextView?
        listItemSubTitle?.text = strSubTitle

        view?.setOnClickListener { onMoreActionClick?.invoke() }
    }

    /**
     * The card row is rebound only in the presenter's completion callback.
     */
    private fun setSelectedCard(paymentInfo: PaymentDetails?, doSaveCard: Boolean) {
        val query = QueryPayment()
        query.saveCard = doSaveCard
        query.paymentDetailsId = paymentInfo?.id
        paymentPresenter.updatePayment(query, null) {
            bindCard(paymentInfo)
        }
    }

    /**
     * Uses the empty id that bindCard treats as a new card. No callback is passed, so nothing is
     * rebound here.
     */
    private fun setSaveNewCard(save: Boolean) {
        val query = QueryPayment()
        query.paymentDetailsId = ""
        query.saveCard = save
        paymentPresenter.updatePayment(query, null)
    }

    /**
     * Uses the same literal that setPaymentMethod compares cart.paymentMode against.
     */
    private fun setVippsPayment() {
        val query = QueryPayment()
        query.paymentDetailsId = "Vipps"
        paymentPresenter.updatePayment(query, null)
    }

    /*
    From MVP Interface
     */
    override fun showErrorMessage(throwable: Throwable) {
        binding?.coordinatorPayConfirm.showMessage(throwable.localizedMessage)
    }

    /**
     * The view list and setEnabled are ignored; only the loader is toggled.
     */
    override fun manageViewsWhenLoading(viewsToDisable: List<View>?, setEnabled: Boolean, setLoading: Boolean) {
        binding?.payConfirmLoader?.root?.setVisibility(setLoading)
    }

    /**
     * The cart id is cleared before navigating. When an activity is present, the back stack is
     * popped through the callback first, and then the receipt opens.
     */
    override fun openReceipt(orderStatus: OrderPaymentStatus) {
        Timber.v("Resetting the cartId to null! so that it will fetch a new one!")
        CartHelperSingleton.clearCartIDFromUserInformation()
        activity?.let { callback?.popBackStackEntries(0) }
        val orderReceiptFragment = OrderReceiptFragment.launch(orderStatus)
        callback?.openFragment(orderReceiptFragment)
    }

    /**
     * Opens the terminal screen for the given order status.
     */
    override fun openStepOut(orderStatus: OrderPaymentStatus) {
        val terminalFragment = CheckoutTerminalFragment.launch(orderStatus)
        callback?.openFragment(terminalFragment)
    }

    override fun showWrongPassordError(message: String) {
        binding?.coordinatorPayConfirm.showMessage(message)
    }

    /**
     * Dismissing this message sends the CartActivity back to its previous state.
     */
    override fun showErrorAndGetBack(message: String) {
        snackbar = binding?.coordinatorPayConfirm.showDismissableMessage(message) {
            activity?.apply {
                (this@apply as CartActivity).goBackToPreviousState()
            }
        }
    }

    /**
     * A card update refetches the whole cart so every summary section matches the server.
     */
    override fun onCardUpdated() {
        updateOrder()
    }

    /**
     * Presenter errors and gift card errors both show the throwable's localized message in the
     * same coordinator.
     */
    override fun onError(throwable: Throwable) {
        binding?.coordinatorPayConfirm.showMessage(throwable.localizedMessage)
    }

    override fun showGiftCardError(throwable: Throwable) {
        binding?.coordinatorPayConfirm.showMessage(throwable.localizedMessage)
    }

}
