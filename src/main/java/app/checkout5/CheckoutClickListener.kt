/*
 * Handles clicks on PayConfirmFragment's views, with the kind choosing the action. Kind 0 saves a
 * payment with the save-card choice, kind 2 starts checkout or reports unaccepted terms, and any
 * other kind toggles a gift card. Kinds 1 and 2 share the fragment's isCreated flag: kind 2 sets
 * it when it gives the terms checkbox the error drawable, and kind 1 only swaps in the
 * vmp_checkbox drawable once the flag is set.
 */
package app.checkout5

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import no.syvavex.databinding.LoadProgressViewBinding as CardLoaderBinding
import no.syvavex.android.R
import no.syvavex.model.query.QueryPayment
import app.ui.compose2.setVisibleOrGone
import app.ui.compose2.showSnackbarWithAction
import app.api2.CartManager
import uiscope.WeakViewScopeHolder as DeliveryPickupPayPresenter
import uiscope.removeGiftCard
import uiscope.savePayment

// kind selects which of the fragment's click actions this listener performs
class CheckoutClickListener(private val fragment: PayConfirmFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val saveCard = (view as CheckBox).isChecked
                val vippsPayment = QueryPayment()
                // The payment always carries an empty paymentDetailsId; only saveCard varies,
                // taken from the clicked checkbox.
                vippsPayment.paymentDetailsId = ""
                vippsPayment.saveCard = saveCard
                (fragment.presenter.value as DeliveryPickupPayPresenter).savePayment(vippsPayment)
            }
            1 -> {
                fragment.apply {
                    if (isCreated) {
                        (binding?.d as AppCompatCheckBox?)?.setButtonDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.vmp_checkbox))
                    }
                }
            }
            2 -> {
                fragment.apply {
                    val payConfirmChecked = (binding?.d as AppCompatCheckBox?)?.isChecked ?: false
                    // Checkout begins only with the terms box checked: the loader is shown first,
                    // then the cart is fetched with callbacks bound to this fragment.
                    if (payConfirmChecked) {
                        (binding?.h as CardLoaderBinding?)?.root?.setVisibleOrGone(true)
                        CartManager.fetchCart(CartUpdateLambda(this, 0), CartCheckoutLambda(this))
                    } else {
                        loadingIndicator = showSnackbarWithAction(
                                binding?.b as FrameLayout?,
                                getString(R.string.accept_terms_error),
                                null
                        )
                        (binding?.d as AppCompatCheckBox?)?.setButtonDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.checkbox_error))
                        isCreated = true
                    }
                }
            }
            else -> {
                // A checkbox toggles itself before onClick runs, so its state is set by hand. A
                // newly checked box opens GiftCardSheet and is unchecked at once. A newly
                // unchecked box is checked again until removeGiftCard calls back, and then it is
                // unchecked and the order summary reloads.
                val button = view as CheckBox
                if (button.isChecked) {
                    fragment.context?.let {
                        GiftCardSheet(it, fragment).show()
                    }
                    button.isChecked = false
                } else {
                    button.isChecked = true
                    (fragment.presenter.value as DeliveryPickupPayPresenter).removeGiftCard {
                        button.isChecked = false
                        fragment.loadOrderSummary()
                    }
                }
            }
        }
    }
}
