/*
 * Runs a paged product search. onCreate builds a QueryProducts and a ProductPagingViewModel, and
 * onViewCreated launches SearchStateObserver in the view's lifecycle scope. onPageLoaded writes
 * each page into the adapter and the header. Picking a sort replaces the view model and restarts
 * the observer; through the sorted flag, the list then scrolls to the top once. In MainActivity
 * the delegate callbacks navigate through the nav graph, and in any other host they replace the
 * fragment in cart_container.
 */
package no.syvavex.search

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import app.analytics.Analytics
import app.classpath.PagingDelegate
import app.classpath.ProductPagingViewModel
import app.classpath.SearchStateObserver
import app.handlers.AppBroadcastReceiver
import app.search.facets.ProductListAdapter
import app.search.facets.ProductListDelegate
import app.ui.compose2.FragmentHelper
import app.wishlist.ListDialog
import kotlinx.coroutines.launch
import no.syvavex.android.R
import no.syvavex.databinding.FragmentSearchResultsBinding
import no.syvavex.cart.CartActivity
import no.syvavex.main.BaseActivity
import no.syvavex.main.MainActivity
import no.syvavex.model.data.product.Product
import no.syvavex.model.data.search.facetdata.ProductSearchPage
import no.syvavex.model.query.QueryProducts
import no.syvavex.productDisplay.ProductDisplayFragment
import no.syvavex.store.StockOnStoreFragment
import no.syvavex.util.ProductActionsKt
import no.syvavex.util.UserSessionUtil
import no.syvavex.util.createShareIntent
import sg.LoggerHolder

/**
 * Pages the products found for the query in the searchQueryKey argument. The list is kept up to
 * date by broadcasts (favourite and wish list changes, log in and log out) while started.
 */
class SearchResultsFragment : Fragment(), ProductListDelegate, PagingDelegate, app.list.SortListener {

    companion object {
        /**
         * Argument key for the search text. onCreate reads it into QueryProducts.query; a missing
         * argument leaves the query null.
         */
        const val searchQueryKey = "searchQuery"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use checks it for null.
     */
    @JvmField var contactBinding: FragmentSearchResultsBinding? = null
    /**
     * Made once with the fragment as its delegate. It outlives each view and keeps its searchPage
     * for the next onViewCreated.
     */
    @JvmField val productAdapter = ProductListAdapter(this)
    val adapter: ProductListAdapter
        get() = productAdapter
    lateinit var viewModel: ProductPagingViewModel
    /** The sorts of the last page, which the sort button offers. */
    private var sorts: List<no.syvavex.model.data.search.pagedata.Sort> = emptyList()
    /**
     * The job of the running SearchStateObserver, kept so that onSortSelected can cancel it before
     * starting the next one.
     */
    private var results: kotlinx.coroutines.Job? = null
    /**
     * Set by onSortSelected and cleared by the first pages update after it, which scrolls the list
     * to the top exactly once.
     */
    private var sorted = false
    /**
     * Registered in onStart with four actions and unregistered in onStop, giving one registration
     * per start.
     */
    private val updateReceiver = AppBroadcastReceiver(5, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first request takes the query text from the arguments, page 0 and 20 results per
        // page. A sort request uses the same page size.
        val queryProducts = QueryProducts().apply {
            query = arguments?.getString(searchQueryKey)
            sort = ""
            currentPage = 0
            pageSize = 20
        }
        viewModel = ProductPagingViewModel(queryProducts, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentSearchResultsBinding.inflate(inflater, container, false)
        contactBinding = binding
        binding.searchResultList.adapter = productAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched in the view's lifecycle scope, the observer is cancelled with the view and
        // started again in the next onViewCreated.
        results = viewLifecycleOwner.lifecycleScope.launch {
            SearchStateObserver(this@SearchResultsFragment).run()
        }
        // After a sort the list starts from its new first hit (the list keeps its old first row in view otherwise).
        productAdapter.addOnPagesUpdatedListener {
            if (sorted) {
                sorted = false
                contactBinding?.searchResultList?.scrollToPosition(0)
            }
        }
        // The dialog gets a copy of the sorts from the last loaded page, which is empty until a
        // page has loaded. This fragment is its delegate, so a pick calls onSortSelected.
        contactBinding?.searchResultsHeader?.sortButton?.setOnClickListener {
            no.syvavex.adapter.SortDialog.newInstance(ArrayList(sorts)).also { it.setDelegate(this) }.show(childFragmentManager, "SortDialog")
        }
        // A view made anew (back from a product page or another tab) gets the cached pages, which load nothing:
        // it shows the last loaded page's header at once.
        productAdapter.searchPage?.let { onPageLoaded(it) }
    }

    override fun onResume() {
        super.onResume()
        // The screen before (a product page, another tab) has put its own title up.
        when (val host = activity) {
            is CartActivity -> host.setToolbarTitle(getString(R.string.search_title))
            is BaseActivity -> host.setActionBarTitle(getString(R.string.search_title))
        }
    }

    /** A picked sort pages the same query again in that order. */
    override fun onSortSelected(sort: no.syvavex.model.data.search.pagedata.Sort) {
        // Keeps the current query text, takes the picked sort's code and starts again from page 0.
        val queryProducts = QueryProducts().apply {
            query = viewModel.queryProducts.query
            this.sort = sort.code
            currentPage = 0
            pageSize = 20
        }
        viewModel = ProductPagingViewModel(queryProducts, this)
        sorted = true
        // The old observer is cancelled first, so only the new view model's pages reach the list.
        // viewLifecycleOwner throws when there is no view, so this step needs a live view.
        results?.cancel()
        results = viewLifecycleOwner.lifecycleScope.launch {
            SearchStateObserver(this@SearchResultsFragment).run()
        }
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            val filter = IntentFilter()
            filter.addAction("BROADCAST_UPDATE_LIST")
            filter.addAction("BROADCAST_UPDATE_FAVORITE")
            filter.addAction("BROADCAST_LOG_IN")
            filter.addAction("BROADCAST_LOG_OUT")
            LocalBroadcastManager.getInstance(it).registerReceiver(updateReceiver, filter)
        }
    }

    override fun onStop() {
        super.onStop()
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(updateReceiver) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        contactBinding = null
    }

    // PagingDelegate
    override fun onPageLoaded(page: ProductSearchPage) {
        // Storing the page in the adapter lets a recreated view show it again. With no pagination
        // the count text is cleared, and a page without sorts leaves the sort dialog empty.
        productAdapter.searchPage = page
        contactBinding?.searchResultsHeader?.searchResultCount?.text = page.pagination?.totalResults?.toString()
        contactBinding?.searchResultsHeader?.searchTerm?.text = page.freeTextSearch
        contactBinding?.searchProgress?.root?.visibility = View.GONE
        sorts = page.sorts.orEmpty()
    }

    // ProductListDelegate
    override fun onProductClick(product: Product?) {
        // The share intent is built only for a non-null product. The analytics event is logged
        // only after startActivity returns, and only for a product with a code.
        val intent = product?.let { it.createShareIntent() }
        try {
            startActivity(Intent.createChooser(intent, "Dele produkt via"))
            if (product != null) {
                product.code?.let { Analytics.logShareEvent(it) }
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "Det er ingen applikasjoner å dele", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onProductSelected(product: Product) {
        if (UserSessionUtil.redirectToLogin(activity)) return
        try {
            val fragment = ListDialog.createListDialog(product)
            fragment.show(parentFragmentManager, "DIALOG")
        } catch (exception: NullPointerException) {
            LoggerHolder.logError(exception.toString())
            Toast.makeText(activity, "Noe gikk feil, prøv igjen senere", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns false and changes nothing when redirectToLogin returns true. Otherwise it toggles
     * the favourite and returns true.
     */
    override fun isFavorite(product: Product?): Boolean =
        if (UserSessionUtil.redirectToLogin(activity)) {
            false
        } else {
            ProductActionsKt.toggleFavorite(product)
            true
        }

    override fun canAddToCart(product: Product?): Boolean {
        // An anonymous session gets false and no update. Any other session launches the product
        // update and gets true.
        return if (UserSessionUtil.isAnonymous()) {
            false
        } else {
            ProductActionsKt.launchProductUpdate(product)
            true
        }
    }

    override fun onAddToCart(product: Product?) {
        // The code goes under productCode. MainActivity navigates with it; any other host is cast
        // to AppCompatActivity, and its cart_container gets the product page.
        val navArgs = bundleOf("productCode" to product?.code)
        if (activity is MainActivity) {
            findNavController().navigate(R.id.productDisplayFragment, navArgs)
        } else {
            val productDisplayFragment = ProductDisplayFragment()
            productDisplayFragment.arguments = navArgs
            FragmentHelper.replaceFragment(activity as AppCompatActivity, productDisplayFragment, R.id.cart_container)
        }
    }

    override fun onSearchQuery(productCode: String?) {
        // The same routing as onAddToCart, but to the stock screen, with the code under
        // ARG_PRODUCT_CODE.
        val navArgs = bundleOf("ARG_PRODUCT_CODE" to productCode)
        if (activity is MainActivity) {
            findNavController().navigate(R.id.stockOnStoreFragment, navArgs)
        } else {
            FragmentHelper.replaceFragment(
                activity as AppCompatActivity,
                StockOnStoreFragment().apply { arguments = navArgs },
                R.id.cart_container
            )
        }
    }
}
