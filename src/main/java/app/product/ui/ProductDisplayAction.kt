/*
 * Handles three product-page actions, chosen by the integer id given at construction and run when
 * the object is invoked as a no-argument function. Id 0 disables the buy container, id 1 clears
 * the fragment's dialog state, and any other id opens the stock-on-store screen. That screen gets
 * the product code and the location coordinates in a bundle. It is reached through the navigation
 * graph under MainActivity, or by swapping a new fragment into the cart container under
 * CartActivity.
 */
package app.product.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.ui.compose2.FragmentHelper
import app.ui.compose2.navigateSafe as navigateIfPresent
import app.ui.compose2.showSnackbar
import sg.LoggerHolder
import no.syvavex.android.R
import no.syvavex.cart.CartActivity
import no.syvavex.main.MainActivity
import no.syvavex.productDisplay.ProductDisplayFragment
import no.syvavex.store.StockOnStoreFragment

/**
 * The id is fixed for the object's lifetime, so each instance performs exactly one of the branches
 * below on every call.
 */
class ProductDisplayAction(private val fragment: ProductDisplayFragment, private val id: Int) :
    () -> Unit {

    override fun invoke() {
        // Only 0 and 1 are matched exactly; every other value, negative ones included, falls to
        // the store-stock branch, so id 7 behaves like id 2.
        when (id) {
            0 -> run {
                // A missing binding, such as after the view is destroyed, makes this a no-op
                // rather than a crash.
                fragment.binding?.itemProductBuyContainer?.apply {
                    isEnabled = false
                    isActivated = false
                }
            }
            1 -> run {
                fragment.dialogState.value = null
            }
            else -> {
                val productCode = fragment.product?.code
                // The activity is checked first because both navigation paths below need it.
                if (fragment.activity != null) {
                    // Without a known location both coordinates are passed as empty strings
                    val latitude = if (fragment.location != null) fragment.location?.latitude.toString() else ""
                    val longitude = if (fragment.location != null) fragment.location?.longitude.toString() else ""
                    // The bundle keys are read from the fragment, so the receiving screen must
                    // look up the same keys; a null product code is stored as null.
                    val bundle = bundleOf(
                        fragment.productCodeKey to productCode,
                        fragment.latitudeKey to latitude,
                        fragment.longitudeKey to longitude
                    )

                    // Host activities other than these two types get no navigation, and nothing is
                    // logged or shown.
                    when (fragment.activity) {
                        is MainActivity -> fragment.findNavController().navigateIfPresent(
                            R.id.action_productDisplayFragment_to_stockOnStoreFragment,
                            bundle
                        )

                        is CartActivity -> {
                            // A new instance is built on each call, and its arguments are set
                            // before the replace so they are in place when it is attached.
                            val storeFragment = StockOnStoreFragment()
                            storeFragment.arguments = bundle
                            FragmentHelper.replaceFragment(
                                fragment.activity as AppCompatActivity,
                                storeFragment,
                                R.id.cart_container
                            )
                        }
                    }
                } else {
                    // With no activity there is nothing to navigate from, so the failure is only
                    // logged and reported in a snackbar on the fragment's view.
                    LoggerHolder.log()
                    showSnackbar(fragment.view, "Det oppstod en feil. Ta kontakt med kundeservice")
                }
            }
        }
    }
}
