/*
 * Implements product-page callbacks that take one untyped argument; the id passed in at
 * construction selects how that argument is read. Id 0 stores it as the current dialog state. Id 1
 * turns it into a search query and opens the facet search screen. Any other id re-enables the buy
 * container that ProductDisplayAction id 0 disables, and logs the cart change if one is given.
 * Navigation uses the same split as the other product-page handlers: a navigation-graph action in
 * MainActivity, or a fragment replacement in CartActivity's cart container.
 */
package app.product.ui

import android.content.Context
import android.view.accessibility.AccessibilityManager
import app.analytics.Analytics
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.functions.OneArgFunction
import app.ui.compose2.FragmentHelper
import app.ui.compose2.navigateSafe as navigateIfPresent
import no.syvavex.android.R
import no.syvavex.cart.CartActivity
import no.syvavex.main.MainActivity
import no.syvavex.model.data.order.CartModification
import no.syvavex.model.data.product.FacetValueNew
import no.syvavex.model.data.product.Product
import no.syvavex.productDisplay.ProductDisplayFragment
import no.syvavex.search.FacetSearchFragment

/**
 * The caller must pass an argument whose runtime type matches the id, because each branch casts it
 * directly.
 */
class ProductDisplayCallback(
    private val fragment: ProductDisplayFragment,
    private val id: Int
) : OneArgFunction {

    /**
     * The result is always Unit; callers get nothing back apart from the side effects.
     */
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                // A null argument clears the dialog; a non-null value of another type throws
                // ClassCastException from the cast.
                fragment.dialogState.value = p1 as FacetValueNew?
            }
            1 -> {
                // The query may be null; it is passed on as is. The product page's producer link
                // hands its product: the query is its producer's facet search.
                val bundle = bundleOf("ARG_SEARCH_QUERY" to (if (p1 is Product) p1.mainProducer?.searchQuery else p1 as String?))
                // Under any other activity type the bundle is built but discarded, so nothing
                // happens.
                when (fragment.activity) {
                    is MainActivity -> fragment.findNavController().navigateIfPresent(
                        R.id.action_productDisplayFragment_to_facetSearchFragment,
                        bundle
                    )
                    is CartActivity -> {
                        // A new search fragment is created on each call and receives the bundle as
                        // its arguments before it is swapped in.
                        val newCartSearchFragment = FacetSearchFragment()
                        newCartSearchFragment.arguments = bundle
                        FragmentHelper.replaceFragment(
                            fragment.activity as AppCompatActivity,
                            newCartSearchFragment,
                            R.id.cart_container
                        )
                    }
                }
            }
            else -> {
                // Reverses the disabled state that ProductDisplayAction id 0 sets while a cart
                // change is pending, so the buy control becomes usable again.
                fragment.binding?.itemProductBuyContainer?.apply {
                    isEnabled = true
                    isActivated = true
                }
                (p1 as CartModification?)?.let { cartModification ->
                    Analytics.logCartModification(
                        cartModification,
                        null,
                        (fragment.requireContext().getSystemService(
                            Context.ACCESSIBILITY_SERVICE
                        ) as AccessibilityManager).isTouchExplorationEnabled,
                        null
                    )
                }
            }
        }
        return Unit
    }
}
