/*
 * Runs a faceted product search screen: the user types or picks a suggestion, and the fragment
 * asks a presenter for suggestions and results. Every search goes through runSearch, which builds
 * a QueryProducts from the current query string and the last known location and passes it to
 * SearchPresenter. The presenter answers through the ProductSearchView callbacks. Selected facet
 * values become removable chips, ungrouped facets go into a recycler list, and grouped facets go
 * into the group view. The shared state is currentSearchQuery, lastLocation and
 * lastSearchShortcut. When location permission is held, searches wait for the first location
 * update; otherwise onResume searches directly. The result button records the search and opens the
 * results screen in whichever host activity is present.
 */
package no.syvavex.search

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.chip.Chip

import app.analytics.Analytics
import app.ui.compose2.ShopNavigation.navigateIfPresent
import app.ui.compose2.setDebouncedTextListener
import app.ui.compose2.showSnackbar
import app.search.facets.FacetGroupAdapter
import app.classpath.FacetSearchHolder
import app.classpath.ProductSearchView
import app.classpath.SearchPresenter
import app.callbacks.LocationCallback
import app.callbacks.LocationProvider
import sg.LoggerHolder
import suggestions.SuggestionAdapter
import ui.hideView as hide
import ui.showView as show

import no.syvavex.android.R
import no.syvavex.databinding.FragmentFacetSearchBinding
import no.syvavex.cart.CartActivity
import no.syvavex.main.BaseActivity
import no.syvavex.main.MainActivity
import no.syvavex.model.data.product.SuggestionList
import no.syvavex.model.data.search.facetdata.Facet
import no.syvavex.model.data.search.facetdata.FacetValue
import no.syvavex.model.data.search.facetdata.ProductSearchPage
import no.syvavex.model.query.QueryProducts
import no.syvavex.util.SharedUtil

/**
 * Implements ProductSearchView so the presenter can push loading state, counts, results,
 * suggestions and errors here, and LocationCallback so each location update reruns the current
 * search.
 */
class FacetSearchFragment: Fragment(), ProductSearchView, LocationCallback {
    companion object {
        /**
         * Serves both as the start position for clearing adapter ranges and as the first page
         * index of a query.
         */
        const val ZERO_INDEX = 0
        /**
         * Matched in onRequestPermissionsResult to pick out the answer to the location request
         * made in onCreate.
         */
        private const val REQUEST_LOCATION_PERMISSION = 44085
    }
    /**
     * Set in onCreateView and nulled in onDestroyView; every use goes through ?. so callbacks that
     * arrive without a view do nothing.
     */
    private var binding: FragmentFacetSearchBinding? = null
    /**
     * Assigned only when the host is CartActivity or MainActivity, so every use is guarded by
     * isInitialized.
     */
    private lateinit var toolbarRightText: TextView
    private var facetAdapter: FacetGroupAdapter? = null
    private var suggestionAdapter: SuggestionAdapter? = null
    /**
     * Attached in onCreate and detached in onDestroy, so it can outlive the view; UI updates then
     * fall through the null binding.
     */
    lateinit var presenter: SearchPresenter
    private var permissionHelper: LocationProvider? = null
    /**
     * Stays null until the first onLocationChanged; from then on each query carries its
     * coordinates.
     */
    private var lastLocation: Location? = null
    /**
     * Holds the whole query string, free text plus ":"-separated facet segments; null means
     * nothing has been searched yet or the input was cleared.
     */
    @JvmField var currentSearchQuery: String? = null
    /**
     * When true, the first non-empty result count navigates straight to the results screen;
     * cleared whenever saveSearchAndNavigate navigates.
     */
    private var lastSearchShortcut = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoggerHolder.logger.info()

        val args = arguments
        currentSearchQuery = args?.getString("ARG_SEARCH_QUERY", null)
        // The field's initial true is always overwritten here; a missing argument bundle or key
        // gives false.
        lastSearchShortcut = args?.getBoolean("ARG_LAST_SEARCH_SHORTCUT", false) ?: false

        // The request key itself, "selectedFacetValue", is passed as the key, so it is what
        // analytics records for facet values chosen elsewhere.
        setFragmentResultListener("selectedFacetValue") { key, bundle ->
            val facetValue = bundle.getSerializable("facetValue") as? FacetValue
            onFacetValueClicked(key, facetValue)
        }

        presenter = SearchPresenter()
        presenter.attachView(this)

        // The answer arrives in onRequestPermissionsResult, which then creates the location
        // provider.
        if (!hasLocationPermission()) {
            requestPermissions(arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            ), REQUEST_LOCATION_PERMISSION)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_facet_search, container, false)
        binding = FragmentFacetSearchBinding.bind(root)

        // The group view gets its own FacetSearchHolder around this fragment, as the facet list
        // does later, so facet clicks from both views come back here.
        binding?.groupView?.let { groupView ->
            groupView.setOnFacetClickListener(FacetSearchHolder(this))
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar's right-hand text lives in a different place in each host; any other host
        // leaves the field unset.
        when {
            activity is CartActivity -> {
                val cartActivity = activity as CartActivity
                toolbarRightText = cartActivity.findViewById<View>(R.id.rightText) as TextView
            }
            activity is MainActivity -> {
                val baseActivity = activity as BaseActivity
                toolbarRightText = baseActivity.toolbarView?.findViewById<View>(R.id.rightText) as TextView
            }
        }

        // The clear button starts disabled, and the spinner stays visible until a non-empty count
        // reaches showTotalCount.
        updateClearButton(clearButtonEnabled = false)
        setLoading(true)

        suggestionAdapter = SuggestionAdapter(requireContext())

        binding?.facetSearchInput?.setAdapter(suggestionAdapter)

        binding?.facetSearchInput?.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(
            resources,
            R.drawable.round_rect_dark_turquoise,
            null))

        // The suggestion dropdown appears only once three or more characters are typed.
        binding?.facetSearchInput?.threshold = 3

        binding?.facetSearchInput?.let {
            // Each debounced change asks for suggestions, which come back through showSuggestions.
            it.setDebouncedTextListener { text ->
                presenter.searchSuggestions(text)
            }
        }

        facetAdapter = FacetGroupAdapter(FacetSearchHolder(this))

        binding?.facetRvList?.let { recyclerView ->
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = facetAdapter
        }

        binding?.facetSearchInput?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Emptying the input forgets the query and clears the ungrouped facet list, but
                // leaves the chips and the group view as they are.
                if (s.isEmpty()) {
                    currentSearchQuery = null
                    facetAdapter?.let { adapter ->
                        val removedItemCount = adapter.itemCount
                        adapter.items.clear()
                        adapter.notifyItemRangeRemoved(ZERO_INDEX, removedItemCount)
                    }
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })

        binding?.facetSearchInput?.let {
            // Any editor action submits the text and is reported as handled, whatever its action
            // id.
            it.setOnEditorActionListener { textView, _, _ ->
                searchWithFacetFilter(textView.text.toString())
                true
            }
        }

        // Choosing a suggestion submits the suggestion's text the same way as pressing the editor
        // action.
        binding?.facetSearchInput?.setOnItemClickListener { parent, _, position, _ ->
            searchWithFacetFilter(parent.getItemAtPosition(position).toString())
        }

        // With permission already held, the first search waits for onLocationChanged, because
        // onResume runs a search only when permission is missing.
        if (hasLocationPermission()) {
            context?.let { permissionHelper = LocationProvider(it) }
            permissionHelper?.listener = this
        }
    }

    override fun onResume() {
        super.onResume()
        LoggerHolder.logger.info()

        // Without location permission nothing else would start the search, so the current query is
        // run on every resume.
        if (!hasLocationPermission()) {
            runSearch(currentSearchQuery)
        }

        if (activity is MainActivity) {
            val baseActivity = activity as BaseActivity
            baseActivity.supportActionBar?.show()
        }

        if (::toolbarRightText.isInitialized) {
            toolbarRightText.show()
        }

        when {
            activity is CartActivity -> {
                val cartActivity = activity as CartActivity
                cartActivity.setToolbarTitle(getString(R.string.search_title))
            }
            activity is MainActivity -> {
                val baseActivity = activity as BaseActivity
                baseActivity.setActionBarTitle(getString(R.string.search_title))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        LoggerHolder.logger.info()
        // Hidden while paused; onResume shows it again.
        if (::toolbarRightText.isInitialized) {
            toolbarRightText.hide()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached here rather than in onDestroyView, so results that arrive in between reach a
        // null binding and are ignored.
        presenter.detachView()
    }

    override fun setLoading(isLoading: Boolean) {
        when {
            isLoading -> binding?.facetResultProgress?.show()
            else -> binding?.facetResultProgress?.hide()
        }
    }

    override fun showError(error: String) {
        // view is null after onDestroyView; that case is left to showSnackbar.
        showSnackbar(view, error)
    }

    override fun showSuggestions(suggestionList: SuggestionList) {
        // A null suggestions list leaves the dropdown unchanged; otherwise the items are replaced
        // by each suggestion's value.
        suggestionList.suggestions?.let { suggestions ->
            suggestionAdapter?.let { adapter ->
                adapter.items.clear()
                adapter.items.addAll(
                    suggestions.map {
                        it.value
                    })
            }

            suggestionAdapter?.notifyDataSetChanged()
        }
    }

    override fun onLocationUnavailable() {
        LoggerHolder.logger.info()
        showSnackbar(view, getString(R.string.error_no_location))
    }

    override fun showTotalCount(strProductCount: String) {
        // runSearch sends "" before every request, so an empty count means a search is in
        // progress.
        if (strProductCount.isNotEmpty()) {
            setLoading(false)

            fun getTotalResultsAsString(totalResults: String): String {
                // For example, "0" gives "Ingen treff" and a disabled button, and "42" gives "Vis
                // 42 treff".
                if (totalResults == "0") {
                    return "Ingen treff"
                }

                return "Vis $totalResults treff"
            }

            val resultButtonText = getTotalResultsAsString(strProductCount)

            binding?.facetResultButton?.let { button ->
                button.startAnimation(AnimationUtils.loadAnimation(button.context, R.anim.anim_shake))
                button.text = resultButtonText
                button.isEnabled = strProductCount != "0"
                // The listener is replaced on each count, so a click always saves the latest
                // total.
                button.setOnClickListener {
                    saveSearchAndNavigate(currentSearchQuery, strProductCount)
                }
            }

            // A non-empty query in shortcut mode goes straight to the results on its first count;
            // navigating clears the flag, so this happens at most once per navigation.
            if (lastSearchShortcut && currentSearchQuery.isNullOrEmpty().not()) {
                saveSearchAndNavigate(currentSearchQuery, strProductCount)
            }

        } else {
            binding?.facetResultButton?.text = ""
            setLoading(true)
        }
    }

    /**
     * Rebuilds everything from scratch on each result: chips, the ungrouped list and the group
     * view are cleared, then refilled facet by facet.
     */
    override fun showResults(facets: List<Facet>, searchPage: ProductSearchPage) {

        binding?.facetChipGroup?.removeAllViews()

        facetAdapter?.let { adapter ->
            val removedItemCount = adapter.itemCount
            adapter.items.clear()
            adapter.notifyItemRangeRemoved(ZERO_INDEX, removedItemCount)
        }

        binding?.groupView?.let { groupAdapter ->
            groupAdapter.clear()
        }

        // A page without pagination counts as having no results, so no facets are added to the
        // list.
        val hasResults = (searchPage.pagination?.totalResults ?: 0L) > 0L

        // setText fires the TextWatcher; if the free text is empty, that sets currentSearchQuery
        // to null.
        searchPage.freeTextSearch?.let { currentQuery ->
            binding?.facetSearchInput?.setText(currentQuery)

            if (binding?.facetSearchInput?.text.isNullOrBlank().not()) {
                binding?.facetSearchInput?.clearFocus()
            }
        }

        // Facets with a selected value yield one chip per selected value. If results exist and the
        // facet is multi-select with values still unselected, it also goes into the list. Facets
        // with nothing selected go to the list, or into the group view when they have a group.
        facets.forEach { facet ->
            facet.values?.let { values ->
                if (values.any { it.selected == true }) {
                    values
                        .filter { it.selected == true }
                        .forEach { facetValue ->
                            binding?.facetChipGroup?.let { chipGroup ->
                                val facetName = facet.name
                                val chip = Chip(context, null)
                                chip.chipBackgroundColor = ContextCompat.getColorStateList(chip.context, R.color.vmp_apple_green)
                                chip.setTextColor(ResourcesCompat.getColor(chip.resources, R.color.vmp_swamp, null))
                                chip.setCloseIconVisible(true)
                                chip.setCloseIconTintResource(R.color.vmp_nevada)
                                // Clicking a chip runs that value's own query link through
                                // onFacetValueClicked, with the facet's name as the analytics key.
                                chip.setOnClickListener {
                                    onFacetValueClicked(facetName, facetValue)
                                }
                                chip.text = facetValue.name
                                chipGroup.addView(chip)
                            }
                        }
                    // Enabled whenever any facet has a selection; no later call here disables it
                    // again.
                    updateClearButton(clearButtonEnabled = true)

                    when {
                        hasResults && facet.multiSelect -> {
                            val hasUnSelectedItems = facet.values.count { it.selected == false } > 0

                            when {
                                hasUnSelectedItems -> {
                                    facetAdapter?.let { adapter ->
                                        adapter.items.add(facet)
                                        adapter.notifyItemInserted(adapter.itemCount - 1)
                                    }
                                }
                            }
                        }
                    }

                } else {
                    when {
                        facet.group == null -> {
                            when {
                                hasResults ->
                                    facetAdapter?.let { adapter ->
                                        adapter.items.add(facet)
                                        adapter.notifyItemInserted(adapter.itemCount - 1)
                                    }
                            }
                        }

                        else -> {
                            binding?.groupView?.let { groupAdapter ->
                                when {
                                    // The group is matched by identity (===), not equality, so an
                                    // equal but separate group object causes addFacetGroup to run
                                    // again.
                                    groupAdapter.facets.find { it === facet.group } == null -> {
                                        groupAdapter.addFacetGroup(facet)
                                    }
                                }

                                // The facet is appended only if the group view already has an
                                // adapter under this group key.
                                groupAdapter.facetsByKey[facet.group]?.let { adapter ->
                                    adapter.items.add(facet)
                                    adapter.notifyItemInserted(adapter.itemCount - 1)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onLocationChanged(location: Location?) {
        LoggerHolder.logger.warn()
        // A null location is stored too, so the next query is sent without coordinates.
        lastLocation = location
        runSearch(currentSearchQuery)
    }

    //region private helpers
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the first result is read, matching the single fine-location permission requested in
        // onCreate.
        if (requestCode == REQUEST_LOCATION_PERMISSION
            && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            context?.let { permissionHelper = LocationProvider(it) }
            permissionHelper?.listener = this
        }
    }

    private fun hasLocationPermission(): Boolean {
        val neededPermissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Both coarse and fine location must be granted; requireContext throws if the fragment is
        // not attached.
        return neededPermissions.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun runSearch(query: String?) {
        // A null query keeps the previous currentSearchQuery but searches with "". For example,
        // with "wine" stored, runSearch(null) sends an empty query.
        query?.let {
            LoggerHolder.logger.trace()
            currentSearchQuery = query
        } ?: LoggerHolder.logger.info()

        val searchQuery = query ?: ""
        val locationValue = lastLocation

        with(presenter) {
            // Inside with(presenter), view is the presenter's view, since showTotalCount is called
            // on it; nothing is searched while the presenter has no attached view.
            if (view == null) {
                return
            }

            // Blanks the result button and shows the spinner before the request is sent.
            view?.showTotalCount("")

            // Always asks for the first page of 20 with an empty sort; coordinates are set only
            // once a location has arrived.
            val queryProducts = QueryProducts().apply {
                this.query = searchQuery
                sort = ""
                locationValue?.let {
                    this.longitude = locationValue.longitude
                    this.latitude = locationValue.latitude
                }

                currentPage = ZERO_INDEX
                pageSize = 20
            }

            searchProducts(queryProducts)
        }
    }

    private fun searchWithFacetFilter(searchText: String) {
        // Puts the text in place of the free-text part before the first ":" of the current query
        val query = currentSearchQuery?.let { currentQuery ->
            val segmentDelimiter = ":"

            // When the query has no ":", this is the whole query, which is then replaced entirely.
            // Examples with text "beer": "wine:relevance:type:red" becomes
            // "beer:relevance:type:red", ":relevance:x" becomes "beer:relevance:x", and no current
            // query gives "beer:relevance:visibleInSearch:true".
            val firstSegmentAfterLabel = currentQuery.substringBefore(segmentDelimiter)

            when {
                firstSegmentAfterLabel.isEmpty() -> searchText + currentQuery

                else -> currentQuery.replaceFirst(
                    firstSegmentAfterLabel,
                    searchText
                )
            }
        } ?: (searchText + ":relevance:visibleInSearch:true")

        runSearch(query)
    }

    fun saveSearchAndNavigate(query: String?, totalResults: String) {
        // Builds the saved label from the non-blank input text followed by each chip's text,
        // joined by " - ", for example "red - Italy".
        val displayString = StringBuilder()

        when {
            binding?.facetSearchInput?.text?.trim()?.isNotEmpty() == true ->
                displayString.append(binding?.facetSearchInput?.text)
        }

        binding?.facetChipGroup?.children?.forEach {
            val text = (it as Chip).text
            if (displayString.isNotEmpty()) {
                displayString.append(" - ")
            }
            displayString.append(text)
        }

        // Analytics and the saved search list are updated only for a non-null query, but
        // navigation happens either way.
        if (query != null) {
            Analytics.trackSearch(query, totalResults)

            SharedUtil.addToSearchList(
                displayString.toString(),
                query
            )
        }

        val bundle = Bundle()
        bundle.putString(SearchResultsFragment.searchQueryKey, query)

        when {
            activity is MainActivity -> {
                // Cleared so that coming back to this screen does not jump to the results again.
                lastSearchShortcut = false
                navigateIfPresent(
                    findNavController(),
                    R.id.action_facetSearchFragment_to_searchResultFragment,
                    bundle
                )
            }

            activity is CartActivity -> {
                lastSearchShortcut = false
                // In the cart host, the results fragment goes into the cart container instead of
                // through the navigation graph.
                val cartSearchResultsFragment = SearchResultsFragment()
                cartSearchResultsFragment.arguments = bundle
                showInCartContainer(cartSearchResultsFragment)
            }
        }
    }

    fun showInCartContainer(fragment: Fragment) {
        (activity as CartActivity).replaceCartFragment(fragment, false)
    }

    /**
     * Does nothing when the toolbar text was not found. The clear action resets the input, groups,
     * chips, facet list and query, but does not start a new search.
     */
    private fun updateClearButton(clearButtonEnabled: Boolean) {
        if (::toolbarRightText.isInitialized) {
            val toolbarRightButton = toolbarRightText
            toolbarRightButton.show()
            toolbarRightButton.text = getString(R.string.clear_all)
            toolbarRightButton.isEnabled = clearButtonEnabled
            toolbarRightButton.setOnClickListener {
                // Setting the text to null also fires the TextWatcher's empty-input branch.
                binding?.facetSearchInput?.text = null
                binding?.groupView?.clear()
                binding?.facetChipGroup?.removeAllViews()
                facetAdapter?.let { adapter ->
                    val removedItemCount = adapter.itemCount
                    adapter.items.clear()
                    adapter.notifyItemRangeRemoved(ZERO_INDEX, removedItemCount)
                }
                currentSearchQuery = null
            }
        }
    }

    fun onFacetValueClicked(key: String?, facetValue: FacetValue?) {
        LoggerHolder.logger.debug()

        // If any link in the chain is null, runSearch(null) runs an empty search and keeps the
        // stored query.
        val link = facetValue?.query?.query?.value

        runSearch(link)

        if (facetValue != null && key != null) {
            // Analytics is recorded only when both the key and the value are present.
            Analytics.trackFacetSelected(key, facetValue.name)
        }

        binding?.facetContainerScrollview?.let { facetContainerScrollview ->
            facetContainerScrollview.isSmoothScrollingEnabled = true
            val scrollX = 0
            val scrollY = 0
            val currentScrollX = facetContainerScrollview.scrollX
            val currentScrollY = facetContainerScrollview.scrollY
            // Scrolls back to the top-left from wherever the view is; for example, at scrollY 350
            // this calls smoothScrollBy(0, -350).
            val dX = scrollX - currentScrollX
            val dY = scrollY - currentScrollY
            facetContainerScrollview.smoothScrollBy(dX, dY)
        }
    }
    //endregion
}
