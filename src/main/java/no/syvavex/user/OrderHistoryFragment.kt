/*
 * Shows one past order on screen. It reads an order code and an SAP order id from the arguments,
 * asks OrderReceiptPresenter to load the order by code, and fills the view binding with delivery,
 * payment, price and product rows when the callback returns. The presenter reports back through
 * ViewOps: showLoading swaps the content holder and progress view, and showError shows a
 * dismissable snackbar and hides both. The binding is cleared in onDestroyView and every view
 * access goes through it with a null check, so a late callback leaves nothing to update. Product
 * rows delegate taps back here, and openProductDetail navigates to product detail.
 */
package no.syvavex.user

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.calvitro.mobile.lib.commerce.data.order.Order
import com.calvitro.mobile.lib.commerce.data.order.ZoneDeliveryMode
import com.calvitro.mobile.lib.commerce.data.product.Product
import com.calvitro.mobile.lib.commerce.query.QueryOrder
import java.math.BigDecimal
import java.text.SimpleDateFormat
import no.syvavex.R
import no.syvavex.checkout.receipt.OrderReceiptContract
import no.syvavex.checkout.receipt.OrderReceiptPresenter
import no.syvavex.databinding.FragmentOrderHistoryBinding
import no.syvavex.main.BaseActivity
import no.syvavex.main.MainActivity
import no.syvavex.util.ScreenUtils
import no.syvavex.view.Extensions
import no.syvavex.view.ProductListItemInterface
import no.syvavex.view.ProductListItemView

class OrderHistoryFragment : Fragment(), ProductListItemInterface, OrderReceiptContract.ViewOps {
    /**
     * Created with the fragment as its ViewOps, so the loading and error callbacks land in
     * showLoading and showError below.
     */
    val presenter = OrderReceiptPresenter(this)

    private var snackbar: Snackbar? = null

    /**
     * Both lateinit ids are set only inside the arguments block, so the fragment must be created
     * with arguments. A missing key becomes an empty string, not null.
     */
    private lateinit var mOrderHistoryCode: String
    private lateinit var mSAPOrderId: String
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentOrderHistoryBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            mOrderHistoryCode = it.getString(ORDER_HISTORY_CODE) ?: ""
            mSAPOrderId = it.getString(SAP_ORDER_ID) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrderHistoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so coming back from the back stack loads the order again.
        getOrderHistoryData(mOrderHistoryCode)
    }

    override fun onResume() {
        super.onResume()

        // With an SAP id the title includes it. With an empty id a generic order title is used.
        if (mSAPOrderId.isNotEmpty()) {
            updateTitle(getString(R.string.order_history_order_title, mSAPOrderId))
        } else {
            updateTitle(getString(R.string.order_title))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dismisses any snackbar left by showError so it does not outlive the fragment.
        snackbar?.dismiss()
    }

    private fun updateTitle(strTitle: String) {
        val activity = activity as BaseActivity?
        activity?.setActionBarTitle(strTitle, true)
    }

    private fun getOrderHistoryData(orderHistoryCode: String) {
        // Only the code is set on the query, which is all the presenter gets to look the order up
        // by.
        val order = QueryOrder()
        order.code = orderHistoryCode
        // The callback can arrive after onDestroyView; without the view it does nothing, as bind
        // also reads the fragment's resources.
        presenter.getOrder(order) {
            // The items holder is revealed before binding, and bind's own null checks still apply.
            binding?.orderHistoryItemsHolder?.let { ScreenUtils.show(it) }
            if (binding != null) bind(it)
        }
    }

    fun bind(order: Order?) {
        // Clearing the product list first keeps a second bind from duplicating rows. A null order
        // leaves the list empty and the other fields as they were.
        binding?.orderHistoryProductList?.removeAllViews()

        if (order == null) return

        // Formats the creation time as day.month.year hours:minutes with the Norwegian locale.
        val date = SimpleDateFormat("dd.MM.yyyy HH:mm", MainActivity.LOCALE_NO)

        val zoneDeliveryMode = order.deliveryMode

        val deliveryDate = order.deliveryDate
        if (deliveryDate != null) {

            // The "Fra " prefix is used only for home delivery. The time slot gets its leading
            // space only when present, so missing parts add no stray spaces to the formatted text.
            val expectedDatePrefix = if (zoneDeliveryMode?.type == ZoneDeliveryMode.DeliveryModeType.HOME_DELIVERY) "Fra " else ""
            val expectedDate = Extensions.getDateWithDay(deliveryDate)

            val deliveryTimeSlot = if (order.deliveryTimeSlot != null) " " + order.deliveryTimeSlot else ""

            binding?.expectedDeliveryContainer?.let { ScreenUtils.show(it) }
            // Capitalizing makes the line start upper-case when the prefix is empty and the date
            // comes first.
            binding?.orderExpectedDate?.text = getString(R.string.order_expected_delivery, expectedDatePrefix, expectedDate, deliveryTimeSlot)
                .capitalize(MainActivity.LOCALE_NO)
            binding?.expectedDeliveryAccessibility?.contentDescription = "Forventet leveringsdato " + getString(
                R.string.dato_time_format,
                expectedDate,
                deliveryTimeSlot
            )
        }



        if (null != order.trackingUrl) {
            // The tracking URL becomes an HTML anchor. LinkMovementMethod is what makes the
            // rendered link respond to taps.
            val htmlLinkString = String.format("<a href=\"%s\">Spor sendingen</a>", order.trackingUrl)
            binding?.trackOrderLink?.let {
                it.text = Html.fromHtml(htmlLinkString, Html.FROM_HTML_MODE_LEGACY)
                it.movementMethod = LinkMovementMethod.getInstance()
                Extensions.setVisibility(it, true)
            }
        }

        binding?.orderStatus?.text = order.statusDisplay
        binding?.orderStatusAccessibility?.contentDescription = "Status " + order.statusDisplay
        // The home-delivery message is shown for home delivery only. The packaging cost rows also
        // need a packageMaterialCost on the order.
        if (zoneDeliveryMode?.type == ZoneDeliveryMode.DeliveryModeType.HOME_DELIVERY) {
            binding?.homeDeliveryText?.text = getString(R.string.checkout_delivery_home_message, Extensions.getTheDate(order.deliveryDate))
            binding?.homeDeliveryText?.let { ScreenUtils.show(it) }
            order.packageMaterialCost?.let { packagingCost ->
                binding?.packageMaterialCost?.text = packagingCost.formattedValue
                binding?.packageMaterialCost?.contentDescription = packagingCost.readableValue

                binding?.packageMaterial?.let { ScreenUtils.show(it) }
                binding?.packageMaterialCost?.let { ScreenUtils.show(it) }
            }
        }
        // Shows "-" when the order was opened without an SAP id.
        binding?.orderNumber?.text = mSAPOrderId.ifEmpty { "-" }
        binding?.orderDeliveryType?.text =
            getString(R.string.order_history_delivery_method, zoneDeliveryMode?.name ?: getString(R.string.delivery_mode_unset))
        binding?.deliveryPrice?.let {
            // With no delivery cost on the order, both the text and the spoken description fall
            // back to a price formatted from zero.
            it.text = order.deliveryCost?.formattedValue ?: getString(R.string.product_price_pattern, BigDecimal(0))
            it.contentDescription = order.deliveryCost?.readableValue ?: getString(R.string.product_price_pattern, BigDecimal(0))
        }

        order.created?.let {
            val datetime = date.format(it)
            binding?.orderDate?.text = datetime
        }

        // Delivery mode codes starting with "PS" are pickup at a point of service
        val isPickup = zoneDeliveryMode?.code?.startsWith("PS") ?: false
        // The pickup layout needs both a pickup code and a point of service. Otherwise an order
        // with an address shows the address, and an order with neither hides the pickup/address
        // field.
        if (isPickup && order.selectedPointOfService != null) {
            binding?.orderDeliveryPickupPoint?.let { ScreenUtils.show(it) }
            binding?.receiverContainer?.let { ScreenUtils.show(it) }
            // The customer name stays null when the order has no delivery address.
            binding?.customerName?.text = order.deliveryAddress?.let { formattedName(order) }

            order.deliveryAddress?.phone?.let {
                binding?.customerPhone?.let { ScreenUtils.show(it) }
                binding?.customerPhone?.text = getString(R.string.phone_number, it)
            }
            binding?.orderDeliveryPickupPoint?.text = order.selectedPointOfService.displayName

        } else if (order.deliveryAddress != null){
            binding?.orderDeliveryPickupPoint?.let { ScreenUtils.show(it) }
            binding?.receiverName?.let { ScreenUtils.show(it) }

            binding?.deliveryPlace?.text = getString(R.string.delivery_place)
            binding?.receiverName?.text = formattedName(order)
            binding?.orderDeliveryPickupPoint?.text = getString(
                R.string.formatted_address,
                order.deliveryAddress.line1,
                order.deliveryAddress.postalCode,
                order.deliveryAddress.town
            )
        } else {
            binding?.orderDeliveryPickupPoint?.let {
                ScreenUtils.hide(it)
            }
        }

        // Payment type is shown only when a card type is present. The rest amount row appears
        // inside that case only when the amount is not equal to zero.
        order.paymentInfo?.cardType?.let {
            binding?.paymentType?.let { ScreenUtils.show(it) }
            binding?.paymentType?.text = it.code.capitalize(MainActivity.LOCALE_NO)
            if (order.restAmount.value?.compareTo(BigDecimal.ZERO) != 0) {
                binding?.orderRestAmount?.let {
                    it.text = order.restAmount.formattedValue
                    it.contentDescription = order.restAmount.readableValue

                    ScreenUtils.show(it)
                }
            }
        }

        order.giftcardAmount?.let { giftcardAmount ->
            binding?.giftcardContainer?.let { ScreenUtils.show(it) }

            // The gift card container is shown whenever a gift card amount exists. The amount row
            // also needs non-empty formatted rest-amount text.
            if (order.restAmount.formattedValue?.isNotEmpty() == true) {
                binding?.orderGiftCardAmount?.let {
                    it.text = giftcardAmount.formattedValue
                    it.contentDescription = giftcardAmount.readableValue

                    ScreenUtils.show(it)
                }
            }
        }

        binding?.orderTotalCost?.let {
            it.text = order.totalPriceWithTax.formattedValue
            it.contentDescription = order.totalPriceWithTax.readableValue
        }

        // A greeting card message turns on both greeting card rows. A missing cost is shown as a
        // zero price.
        order.greetingCardMessage?.let {
            binding?.checkoutConfirmGreetingcardCost?.let {
                it.text = order.greetingCardCost?.formattedValue ?: getString(R.string.product_price_pattern, BigDecimal(0))
                it.contentDescription = order.greetingCardCost?.readableValue ?: getString(R.string.product_price_pattern, BigDecimal(0))
                ScreenUtils.show(it)
            }
            binding?.checkoutConfirmGreetingcard?.let {
                ScreenUtils.show(it)
            }
        }

        // Each entry gets a fresh order-item row with this fragment as delegate, so taps reach
        // openProductDetail. An entry error is shown on its own row.
        order.entries?.forEach { entry ->
            val view = ProductListItemView(requireContext(), ProductListItemView.Configuration.OrderItem)
            view.bind(entry)
            view.setDelegate(this)

            entry.error?.let { error ->
                view.showErrorMessage(error.message, false)
            }

            binding?.orderHistoryProductList?.addView(view)
        }
    }

    /**
     * Reads deliveryAddress without a null check, and both callers reach it only when the address
     * is present.
     */
    private fun formattedName(order: Order) = order.deliveryAddress.firstName + " " + order.deliveryAddress.lastName

    override fun addProductToWishList(product: Product) {
    }

    override fun openProductDetail(product: Product) {
        // The product is passed under the key "product" for the detail screen.
        val bundle = bundleOf("product" to product)
        findNavController().navigate(R.id.action_orderFragment_to_productDisplayFragment, bundle)
    }

    override fun showLoading(isLoading: Boolean) {
        // Content and progress are shown as opposites: loading hides the items holder and shows
        // the progress view.
        binding?.orderHistoryItemsHolder?.let {
            Extensions.setVisibility(it, !isLoading)
        }
        binding?.orderHistoryProgress?.root?.let {
            Extensions.setVisibility(it, isLoading)
        }
    }

    override fun showError(throwable: Throwable) {
        // Skips everything once the view is gone or the fragment is detached. Without a localized
        // message no snackbar is shown, but both views are still hidden.
        if (view != null && !isDetached) {
            throwable.localizedMessage?.let {
                snackbar = Extensions.showDismissableMessage(view, it)
            }
            binding?.orderHistoryProgress?.root?.let { ScreenUtils.hide(it) }
            binding?.orderHistoryItemsHolder?.let { ScreenUtils.hide(it) }
        }
    }

    companion object {
        /**
         * Argument keys read in onCreate. Whoever opens this screen must use the same keys.
         */
        const val ORDER_HISTORY_CODE: String = "orderCode"
        const val SAP_ORDER_ID: String = "sapOrderId"
    }
}
