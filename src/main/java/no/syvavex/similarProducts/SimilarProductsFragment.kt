/*
 * Shows the products similar to the one whose code arrives in the arguments, and handles the
 * actions that the list's adapter reports back. onCreate reads the code. onCreateView either
 * reuses a page already received or starts getSimilarProducts on ShopScope, and the progress bar
 * stays up until onSearchResult or onError hides it. Location updates are stored for use when
 * store stock is opened, and wish-list dialog results replace the changed item in place.
 * Navigation depends on the host: MainActivity uses the navigation graph, while CartActivity swaps
 * fragments into cart_container.
 */
package no.syvavex.similarProducts

import app.analytics.Analytics
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.api2.ShopScope
import api.getSimilarProducts
import app.ui.compose2.FragmentHelper
import app.ui.compose2.navigateSafe as navigateIfPresent
import app.ui.compose2.setVisibleOrGone
import app.ui.compose2.showSnackbar
import app.wishlist.ListDialog
import app.callbacks.LocationCallback
import app.callbacks.LocationProvider
import kotlinx.coroutines.launch
import sg.LoggerHolder
import no.syvavex.android.R
import no.syvavex.cart.CartActivity
import no.syvavex.main.MainActivity
import no.syvavex.model.data.product.Product
import no.syvavex.model.data.search.facetdata.ProductSearchPage
import no.syvavex.productDisplay.ProductDisplayFragment
import no.syvavex.store.StockOnStoreFragment
import no.syvavex.util.ProductActionsKt
import no.syvavex.util.UserSessionUtil
import no.syvavex.util.createShareIntent
import app.search.facets.ProductListDelegate
import search.ProductAdapter
import search.SearchCallback
import search.SearchPresenter
import app.wishlist.WishListCallback

class SimilarProductsFragment : Fragment(), SearchCallback, ProductListDelegate, LocationCallback, WishListCallback {

    /**
     * Assigned in onCreateView, so any callback that reaches it before the view exists throws.
     */
    lateinit var progressBar: View
    /**
     * Filled by onLocationChanged and read only by onSearchQuery. It stays null until the first
     * update.
     */
    private var location: Location? = null
    private var adapter: ProductAdapter? = null
    private var emptyStateView: View? = null
    private var productCode: String? = null
    /**
     * Caches the last result on the fragment instance, so a rebuilt view can redraw without
     * fetching again.
     */
    private var searchPage: ProductSearchPage? = null
    private val searchPresenter = SearchPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // The key must match the one that onAddToCart-style navigations put in their bundles.
            // A missing key leaves the code null, and then no search runs.
            productCode = args.getString("productCode")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_similar_products, container, false)
        adapter = ProductAdapter(this)
        val recyclerView: RecyclerView = root.findViewById(R.id.similar_products_recycler)
        recyclerView.adapter = adapter
        progressBar = root.findViewById(R.id.progress_bar)
        emptyStateView = root.findViewById(R.id.empty_state)

        // A cached page takes priority over a new request. Without either a page or a code, the
        // list just stays empty.
        val page = searchPage
        val code = productCode
        if (page != null) {
            adapter?.setSearchPage(page)
        } else if (code != null) {
            progressBar.setVisibleOrGone(true)
            // The results go to the presenter's handlers rather than straight to this fragment.
            // The presenter was built with this fragment as its callback.
            val onResult = searchPresenter::onSearchResult
            val onError = searchPresenter::onSearchError
            ShopScope.INSTANCE.launch {
                getSimilarProducts(code, onResult, onError)
            }
        }

        return root
    }

    override fun onProductClick(product: Product?) {
        // A null product gives a null intent, which is then handed to the chooser.
        val intent = product?.let { it.createShareIntent() }
        try {
            startActivity(
                Intent.createChooser(intent, "Dele produkt via")
            )
            // The share event is logged only after startActivity returns without
            // ActivityNotFoundException.
            if (product != null) {
                product.code?.let { Analytics.logShareEvent(it) }
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "Det er ingen applikasjoner å dele", Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        when (activity) {
            is MainActivity -> {
                (activity as MainActivity?)?.setActionBarTitle(getString(R.string.similar_products), true)
            }
            is CartActivity -> (activity as CartActivity?)?.setToolbarTitle(getString(R.string.similar_products))
        }
        // A new provider is created on every resume. Its updates arrive in onLocationChanged.
        LocationProvider(requireContext()).listener = this
    }

    // SearchCallback
    override fun onSearchResult(searchPage: ProductSearchPage) {
        this.searchPage = searchPage
        progressBar.setVisibleOrGone(false)
        // A null or empty product list shows the empty state. Any other result hides it.
        emptyStateView?.setVisibleOrGone(searchPage.products.isNullOrEmpty())
        adapter?.setSearchPage(searchPage)
    }

    override fun onError(error: Throwable) {
        // The spinner of a failed search stops here too.
        progressBar.setVisibleOrGone(false)
        showSnackbar(view, error.localizedMessage)
    }

    // LocationCallback
    override fun onLocationChanged(location: Location?) {
        this.location = location
    }

    override fun onLocationUnavailable() {}

    // WishListCallback
    override fun onWishListUpdated(
        oldProduct: Product,
        newProduct: Product,
        wishList: String,
        favoriteStatus: Boolean
    ) {
        // The old product is found by equality. If it is absent (index -1, turned into null),
        // nothing changes. Otherwise only that single row is redrawn, for example index 4 with a
        // count of 1.
        if (adapter != null) {
            val items = adapter?.items
            val index = items?.indexOf(oldProduct)?.takeIf { it >= 0 }
            if (index != null) {
                items?.set(index, newProduct)
            }
            index?.let { adapter?.notifyItemRangeChanged(it, 1) }
        }
    }

    override fun onProductSelected(product: Product) {
        // An anonymous user is sent to login and no dialog opens.
        if (UserSessionUtil.redirectToLogin(activity)) return
        try {
            val fragment = ListDialog.createListDialog(product)
            // The dialog reports back through onWishListUpdated.
            fragment.listener = this
            fragment.show(parentFragmentManager, "DIALOG")
        } catch (exception: NullPointerException) {
            LoggerHolder.logError(exception.toString())
            Toast.makeText(activity, "Noe gikk feil, prøv igjen senere", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * When the login redirect fires, this returns false and touches nothing. Otherwise it toggles
     * the product and then marks its user data as favourite.
     */
    override fun isFavorite(product: Product?): Boolean =
        if (UserSessionUtil.redirectToLogin(activity)) {
            false
        } else {
            ProductActionsKt.toggleFavorite(product)
            product?.productUserData?.favourite = true
            true
        }

    /**
     * Anonymous users get false with no side effects. Otherwise it launches the update and clears
     * the favourite flag.
     */
    override fun canAddToCart(product: Product?): Boolean {
        return if (UserSessionUtil.isAnonymous()) {
            false
        } else {
            ProductActionsKt.launchProductUpdate(product)
            product?.productUserData?.favourite = false
            true
        }
    }

    override fun onAddToCart(product: Product?) {
        // Uses the same productCode key that onCreate reads, so the display fragment can be opened
        // from either host.
        val navArgs = bundleOf("productCode" to product?.code)
        if (activity is MainActivity) {
            findNavController().navigateIfPresent(
                R.id.action_similarProductsFragment_to_productDisplayFragment,
                navArgs
            )
        } else {
            val productDisplayFragment = ProductDisplayFragment()
            productDisplayFragment.arguments = navArgs
            FragmentHelper.replaceFragment(activity as AppCompatActivity, productDisplayFragment, R.id.cart_container)
        }
    }

    override fun onSearchQuery(productCode: String?) {
        // With no location, both coordinates are sent as empty strings, and StockOnStoreFragment
        // then shows an error state instead of searching by position.
        val latitude = if (location != null) location?.latitude.toString() else ""
        val longitude = if (location != null) location?.longitude.toString() else ""
        val navArgs = bundleOf(
            "ARG_PRODUCT_CODE" to productCode,
            "ARG_LOCATION_LATITUDE" to latitude,
            "ARG_LOCATION_LONGITUDE" to longitude
        )
        // This branches on context, where the other methods check activity. If the host is neither
        // activity, nothing happens.
        when (context) {
            is MainActivity ->
                findNavController().navigateIfPresent(
                    R.id.action_similarProductsFragment_to_stockOnStoreFragment,
                    navArgs
                )
            is CartActivity ->
                FragmentHelper.replaceFragment(
                    context as AppCompatActivity,
                    StockOnStoreFragment().apply { arguments = navArgs },
                    R.id.cart_container
                )
        }
    }
}
