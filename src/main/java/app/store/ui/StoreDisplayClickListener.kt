/*
 * Handles clicks on a store display screen, with the action chosen by the mode fixed at
 * construction. Mode 0 sends the user to login when required, and otherwise runs a
 * StoreFragmentAction on the host activity. Mode 1 opens a directions link for the store's
 * coordinates. Any other mode opens product search for the store. In MainActivity this goes
 * through the navigation action, and in CartActivity it replaces the cart container.
 */
package app.store.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.ui.compose2.FragmentHelper
import app.ui.compose2.ShopNavigation.navigateIfPresent
import no.syvavex.android.R
import no.syvavex.cart.CartActivity
import no.syvavex.main.MainActivity
import no.syvavex.search.FacetSearchFragment
import no.syvavex.store.StoreDisplayFragment
import no.syvavex.util.UserSessionUtil

class StoreDisplayClickListener(
        private val fragment: StoreDisplayFragment,
        private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (mode) {
            0 -> {
                StoreDisplayFragment.DEFAULT_FLAGS
                // When redirectToLogin returns true, the click is consumed and the store action is
                // skipped.
                if (UserSessionUtil.redirectToLogin(fragment.activity)) {
                    return
                }
                FragmentHelper.runWithActivity(fragment.activity as AppCompatActivity, StoreFragmentAction(fragment, 0, view))
            }
            1 -> {
                StoreDisplayFragment.DEFAULT_FLAGS
                val store = fragment.store
                // With no store loaded, the click does nothing.
                if (store == null) {
                    return
                }
                // Coordinates are joined as latitude,longitude after daddr. A null geoPoint turns
                // both parts into the text null, giving daddr=null,null.
                val uri = Uri.parse(
                    "http://maps.google.com/maps?daddr=" + store.geoPoint?.latitude.toString() + ',' + store.geoPoint?.longitude)
                fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            else -> {
                StoreDisplayFragment.DEFAULT_FLAGS
                val bundle = fragment.createProductsArguments()

                // The product arguments are built before this check. With no attached activity
                // nothing happens, and activities other than MainActivity and CartActivity are
                // ignored.
                val activity = fragment.activity ?: return
                when (activity) {
                    is MainActivity -> {
                        navigateIfPresent(
                            fragment.findNavController(),
                            R.id.action_storeDisplayFragment_to_facetSearchFragment,
                            bundle,
                        )
                    }
                    is CartActivity -> {
                        // Inside CartActivity the search fragment gets the same arguments but is
                        // placed into cart_container directly rather than through the navigation
                        // action.
                        val facetSearchFragment = FacetSearchFragment()
                        facetSearchFragment.arguments = bundle
                        val hostActivity = fragment.activity as AppCompatActivity?
                        FragmentHelper.replaceFragment(hostActivity!!, facetSearchFragment, R.id.cart_container)
                    }
                }
            }
        }

    }
}
