/*
 * Routes taps on the product page to one of five behaviours, selected by the id given when the
 * listener is created. The behaviours are notification sign-up or removal through a confirm
 * dialog, the similar-products screen, the favourite toggle, the add-to-list dialog, and sharing.
 * Most branches read the fragment's current product at click time and do nothing when it is null.
 * The login-gated branches stop as soon as UserSessionUtil.redirectToLogin returns true. Screen
 * changes follow the same MainActivity versus CartActivity split as the other product-page
 * handlers.
 */
package app.product.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.analytics.Analytics
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.wishlist.ListDialog
import app.ui.compose2.FragmentHelper
import app.ui.compose2.navigateSafe as navigateIfPresent
import no.syvavex.util.createShareIntent
import no.syvavex.android.R
import no.syvavex.cart.CartActivity
import no.syvavex.main.MainActivity
import no.syvavex.productDisplay.ProductDisplayFragment
import no.syvavex.similarProducts.SimilarProductsFragment
import no.syvavex.util.UserSessionUtil
import no.syvavex.util.ProductActionsKt

/**
 * Like the other handlers, only exact ids are matched; any id above 3, or a negative one, runs the
 * share branch.
 */
class ProductDisplayClickListener(private val fragment: ProductDisplayFragment, private val id: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {

        when (id) {
            0 -> {
                // A true result means a login redirect was started, so the click is dropped and no
                // dialog is shown.
                if (UserSessionUtil.redirectToLogin(fragment.activity)) return
                // Only an explicit false counts as not registered. A null product, user data or
                // flag leads to the unregister dialog, and that dialog still needs a non-null code
                // to appear.
                if (fragment.product?.productUserData?.statusNotificationRegistered == false) {
                    fragment.product?.code?.let { productCode ->
                        fragment.showConfirmDialog(
                            R.string.registrer_notification_title,
                            R.string.register_notification_message,
                            ProductActionRunner(productCode, fragment, 0)
                        )
                    }
                } else {
                    fragment.product?.code?.let { productCode ->
                        fragment.showConfirmDialog(
                            R.string.unregistrer_notification_title,
                            R.string.unregister_notification_message,
                            ProductActionRunner(productCode, fragment, 1)
                        )
                    }
                }
            }
            1 -> {
                // The code may be null, and the similar-products screen then gets a null
                // productCode argument.
                val bundle = bundleOf(
                    "productCode" to fragment.product?.code
                )
                // Other activity types ignore the click.
                when (fragment.activity) {
                    is MainActivity -> fragment.findNavController().navigateIfPresent(
                        R.id.action_productDisplayFragment_to_similarProductsFragment,
                        bundle
                    )

                    is CartActivity -> {
                        val similarProducts = SimilarProductsFragment()
                        similarProducts.arguments = bundle
                        FragmentHelper.replaceFragment(
                            fragment.activity as AppCompatActivity,
                            similarProducts,
                            R.id.cart_container
                        )
                    }
                }
            }
            2 -> {
                // This null check runs before the login check, so a tap with no loaded product
                // never redirects to login.
                if (fragment.product == null) return
                if (UserSessionUtil.redirectToLogin(fragment.activity)) return
                // The current state comes from the heart view's selected flag, not from the
                // product data. A missing binding counts as not favourite, so that case takes the
                // add branch.
                val oldFavouriteStatus =
                    fragment.binding?.itemListAndFavouriteBar?.itemAddToFavorites?.isSelected ?: false

                if (oldFavouriteStatus) {
                    fragment.product?.let { product ->
                        ProductActionsKt.toggleFavorite(product)
                        // The view and the in-memory product are updated right after the call is
                        // made, without waiting for its result.
                        fragment.binding?.itemListAndFavouriteBar?.itemAddToFavorites?.isSelected = false
                        fragment.product?.productUserData?.favourite = false
                        // When the code is null, toString gives the text "null" as the event
                        // label.
                        Analytics.logEvent("engagement", "remove_heart", product.code.toString())
                    }
                } else {
                    fragment.product?.let { product ->
                        ProductActionsKt.launchProductUpdate(product)
                        fragment.binding?.itemListAndFavouriteBar?.itemAddToFavorites?.isSelected = true
                        fragment.product?.productUserData?.favourite = true
                        Analytics.logEvent("engagement", "add_heart", product.code.toString())
                    }
                }
            }

            3 -> {
                if (fragment.product == null) return
                fragment.product?.apply {
                    // This return leaves onClick itself, not just the apply block, so no dialog is
                    // shown when a login redirect starts.
                    if (UserSessionUtil.redirectToLogin(fragment.activity)) return
                    ListDialog.createListDialog(this).apply {
                        // The fragment is set as the dialog's listener so it receives the list
                        // choice; the dialog is then shown on the activity's fragment manager.
                        listener = fragment
                        show(fragment.requireActivity().supportFragmentManager, "Dialog")
                    }
                }
            }

            else -> {
                fragment.product?.let { product ->
                    Analytics.logShareEvent(product.code ?: "-")
                    var shareIntent: Intent? = null
                    if (fragment.product != null) {
                        shareIntent = fragment.product!!.createShareIntent()
                    }
                    try {
                        // The chooser is started from the fragment. If the system finds no
                        // activity to handle it, the catch below shows a short toast instead of
                        // crashing.
                        fragment.startActivity(Intent.createChooser(shareIntent, "Dele produkt via"))
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(
                            fragment.activity,
                            "Det er ingen applikasjoner å dele",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            }
        }
    }
}
