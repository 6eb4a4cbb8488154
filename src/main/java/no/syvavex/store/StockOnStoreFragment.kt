/*
 * Shows the stock of one product across stores, either near the coordinates passed in or near an
 * address the user types. loadStock builds a QueryProductStock and runs StockSearchRequest on
 * ShopScope with the stockViewModel state holder. Its stockState flow is collected for the
 * lifetime of the view and drives the store list, the progress view, the error view and the
 * address suggestions. Tab 0 searches by coordinates and tab 1 by the search field.
 * TabSelectionListener and StoreItemClickListener call back into the fragment to switch between
 * these modes. setViewState chooses between the store list and the numbered empty states.
 */
package no.syvavex.store

import app.analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.api2.ShopScope
import app.list.StoreInventoryAdapter
import suggestions.SuggestionAdapter
import com.google.android.material.tabs.TabLayout
import app.ui.compose2.FragmentHelper
import app.ui.compose2.hideKeyboard
import app.ui.compose2.navigateSafe as navigateIfPresent
import app.ui.compose2.setDebouncedTextListener
import app.ui.compose2.setVisibleOrGone
import app.ui.compose2.showEmptyState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sg.LoggerHolder
import no.syvavex.android.R
import no.syvavex.databinding.FragmentStockOnStoreBinding
import no.syvavex.cart.CartActivity
import no.syvavex.main.BaseActivity
import app.login.coroutines.BaseFragment
import no.syvavex.main.MainActivity
import no.syvavex.model.query.QueryProductStock
import app.store.ui.AutoCompleteListState
import app.store.ui.StockErrorState
import app.store.ui.StockLoadingState
import app.store.ui.StockLookupAction
import app.store.ui.StockSearchRequest
import app.store.ui.StockStateHolder
import app.store.ui.StoreFinderStockPageState
import app.store.ui.StoreItemClickListener
import ui.hideView as hide
import ui.showView as show

class StockOnStoreFragment : BaseFragment() {
    /**
     * Set to null in onDestroyView. Because every access uses ?., calls made after that point do
     * nothing.
     */
    private var binding: FragmentStockOnStoreBinding? = null
    @JvmField
    var storeAutoCompleteAdapter: SuggestionAdapter? = null
    /**
     * Written by TabSelectionListener. It lives on the instance, so it outlives a rebuilt view and
     * decides what onResume and onViewCreated load.
     */
    private var selectedTab: Int = DEFAULT_TAB
    /**
     * Overwritten in onViewCreated from the arguments. A missing key there gives null rather than
     * the empty default.
     */
    private var productCode: String? = ""
    private var latitude: String?= ""
    private var longitude: String?= ""
    @JvmField
    val stockViewModel = StockStateHolder()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStockOnStoreBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        if(activity is CartActivity) {
            (activity as CartActivity).setToolbarTitle(getString(R.string.stock_on_store_title))
        } else {
            (activity as BaseActivity).setActionBarTitle(getString(R.string.stock_on_store_title), true)
        }

        // Back on tab 1, the fragment re-selects that tab and repeats the address search with
        // whatever text is in the field.
        if (selectedTab == 1) {
            binding?.tabbar?.getTabAt(selectedTab)?.select()
            loadStock(binding?.txtSearchAddress?.text.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            productCode = it.getString("ARG_PRODUCT_CODE")
            latitude = it.getString("ARG_LOCATION_LATITUDE")
            longitude = it.getString("ARG_LOCATION_LONGITUDE")
        }

        productCode?.let {
            Analytics.logEvent("engagement", "find_store", it)
        }
        binding?.storeEmptyView?.apply {
            // The empty view starts in state 5 until setViewState replaces it.
            root?.showEmptyState(5)
        }
        binding?.tabbar?.addOnTabSelectedListener(TabSelectionListener(this))

        storeAutoCompleteAdapter = SuggestionAdapter(requireContext())
        binding?.txtSearchAddress?.apply {
            setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(this@StockOnStoreFragment.resources, R.drawable.round_rect_dark_turquoise, null))
        }
        // The drop-down only offers suggestions once three characters have been typed.
        binding?.txtSearchAddress?.threshold = AUTOCOMPLETE_THRESHOLD
        binding?.txtSearchAddress?.setAdapter(storeAutoCompleteAdapter)
        // After each pause in typing, the fragment searches with the current text. Empty text
        // makes loadStock fall back to the coordinates.
        binding?.txtSearchAddress?.setDebouncedTextListener {
            loadStock(binding?.txtSearchAddress?.text.toString())
        }
        binding?.txtSearchAddress?.setOnItemClickListener(StoreItemClickListener(this, view))

        // A value containing ", " splits into more than one token. For example, "A, B" gives 2
        // tokens and is treated as a chosen suggestion: the keyboard closes, the action is
        // consumed, and nothing new is loaded. A single token is searched as an address, and
        // returning false lets the IME continue.
        binding?.txtSearchAddress?.setOnEditorActionListener { v, actionId, _ ->
            val value = v.text?.toString().orEmpty()
            val suggestionTokens = value.split(", ").toTypedArray()
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (suggestionTokens.size > 1) {
                    binding?.txtSearchAddress?.let {
                        v.hideKeyboard()
                    }
                    updateSearchVisibility(false)
                    true
                } else {
                    loadStock(binding?.txtSearchAddress?.text.toString())
                    false
                }
            } else {
                false
            }
        }

        // Check stock
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the handling of an older state when a newer one arrives. An error
            // only logs and leaves the current view, a stock page shows the list of stores, and
            // store names go to the search field's drop-down.
            stockViewModel.stockState.collectLatest {
                when (it) {
                    is StockErrorState -> {
                        // The stock search's error: the place was not found (state 3).
                        setViewState(3)
                        LoggerHolder.logError(it.message.toString())
                    }
                    is StockLoadingState -> {
                        binding?.pbStoreList?.root?.setVisibleOrGone(it.isLoading)
                    }
                    is StoreFinderStockPageState -> {
                        // A fresh adapter is built for each page. A null store list becomes an
                        // empty list. State 0 then shows the list and hides the empty view.
                        binding?.rvStorelist?.adapter = StoreInventoryAdapter(ArrayList(it.storeStockPage.stores.orEmpty()), StockLookupAction(this@StockOnStoreFragment, 0))
                        setViewState(NO_STORE_IN_VIEW)
                    }
                    is AutoCompleteListState -> {
                        // The suggestions are replaced wholesale with each store's string form, so
                        // stale names never mix with new ones.
                        storeAutoCompleteAdapter?.items?.clear()
                        storeAutoCompleteAdapter?.items?.addAll(it.stores.map { store -> store.toString() })
                        storeAutoCompleteAdapter?.notifyDataSetChanged()
                    }
                    else -> {}
                }
            }
        }

        // Tab 1 loads from onResume instead, which runs after this method.
        if (selectedTab == 0) {
            loadStock(null)
        }
    }

    /**
     * false shows the search container and puts the empty view in state 7. true hides the
     * container, clears the text and searches by coordinates again.
     */
    private fun updateSearchVisibility(isSearchable: Boolean) {
        binding?.llSearchContainer?.setVisibleOrGone(!isSearchable)

        if(!isSearchable) {
            setViewState(7)
        } else {
            binding?.txtSearchAddress?.text?.clear()
            loadStock(null)
        }
    }


    /**
     * An empty or null address means a search by coordinates. If either coordinate is an empty
     * string, the method shows state 3 and sends no request. For example, latitude "59.9" with
     * longitude "" stops here. Any other address is sent as the query location.
     */
    fun loadStock(address: String?) {
        var favoriteStoreId: String? = null
        // The favourite store's name, when the session user has one, goes to the request alongside
        // the query.
        when {
            (((getSession().user != null) && (getSession().user?.favouriteStore != null))) -> {
                favoriteStoreId = (getSession().user?.favouriteStore)?.name
                LoggerHolder.logInfo()
            }
            else -> {}
        }

        val queryStock = QueryProductStock().apply {
            this.productCode = this@StockOnStoreFragment.productCode.toString()
        }

        when {
            address.isNullOrEmpty() -> {
                when {
                    latitude?.isEmpty() == true -> {
                        setViewState(3)
                        return
                    }
                    longitude?.isEmpty() == true -> {
                        setViewState(3)
                        return
                    }
                    else -> {
                        queryStock.apply {
                            this.latitude = this@StockOnStoreFragment.latitude.toString()
                            this.longitude = this@StockOnStoreFragment.longitude.toString()
                        }
                    }
                }
            }
            else -> {
                queryStock.location = address
            }
        }

        // The loading state is set before the request launches, so the progress view appears at
        // once.
        stockViewModel.stockState.value = StockLoadingState(true)
        // ShopScope is not tied to this view. Results reach the screen only through stockState,
        // and that collection ends with the view's lifecycle.
        ShopScope.INSTANCE.launch {
            StockSearchRequest(queryStock, stockViewModel, favoriteStoreId).run()
        }

    }

    /**
     * Records the tab position and falls back to DEFAULT_TAB for a null tab. Tab 0 reloads by
     * coordinates. Tab 1 calls updateSearchVisibility(true).
     */
    class TabSelectionListener(private var fragment: StockOnStoreFragment) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            fragment.selectedTab = tab?.position ?: DEFAULT_TAB
            when(tab?.position) {
                0 -> {
                    fragment.loadStock(null)
                }
                1 ->
                    with(fragment) {
                        fragment.updateSearchVisibility(true)
                    }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            /* NO-OP */
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            /* NO-OP */
        }

    }

    /**
     * Handles picks from the address drop-down. Only a value containing ", " closes the keyboard
     * and calls updateSearchVisibility(false). Any other pick does nothing here.
     */
    class StoreItemClickListener(private var fragment: StockOnStoreFragment, private val view: View) : AdapterView.OnItemClickListener {
        override fun onItemClick(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
            val value = (p0?.getItemAtPosition(position) as String?).orEmpty()
            val suggestionTokens = value.split(", ").toTypedArray()
            if (suggestionTokens.size > 1) {
                fragment.run {
                    binding?.txtSearchAddress?.let {
                        this@StoreItemClickListener.view.hideKeyboard()
                    }
                    updateSearchVisibility(false)
                }
            }
        }

    }


    /**
     * MainActivity uses the navigation graph and CartActivity replaces the fragment in
     * cart_container. A detached fragment or any other host leaves the screen unchanged.
     */
    fun openStoreDisplay(bundle: Bundle) {
        val hostActivity = activity
        if (hostActivity != null) {
            if (hostActivity is MainActivity) {
                findNavController().navigateIfPresent(R.id.action_stockOnStoreFragment_to_storeDisplayFragment , bundle)
            } else if (hostActivity is CartActivity) {
                val replaceWith = StoreDisplayFragment().apply { arguments = bundle }
                FragmentHelper.replaceFragment(hostActivity, replaceWith, R.id.cart_container)
            }
        }
    }

    /**
     * Code 0 shows the store list and hides the empty view. Any other code, such as 3 or 7, is
     * passed to showEmptyState, and the list is hidden.
     */
    fun setViewState(viewState: Int) {
        if (viewState == NO_STORE_IN_VIEW) {
            binding?.storeEmptyView?.root?.hide()
            binding?.storeListView?.show()
        } else {
            binding?.storeEmptyView?.root?.showEmptyState(viewState)
            binding?.storeListView?.hide()
            binding?.storeEmptyView?.root?.show()
        }
    }

    /**
     * The header and the favourite-store card always change visibility together.
     */
    fun setFavouriteStoreVisible(isVisible: Boolean) {
        binding?.tvFavorittStoreHeader?.setVisibleOrGone(isVisible)
        binding?.favouriteStore?.root?.setVisibleOrGone(isVisible)
    }

    companion object {
        private const val AUTOCOMPLETE_THRESHOLD = 3
        const val DEFAULT_TAB = 0

        /**
         * Used only by setViewState, where this value selects the store list instead of an empty
         * state.
         */
        private const val NO_STORE_IN_VIEW = 0

    }

}
