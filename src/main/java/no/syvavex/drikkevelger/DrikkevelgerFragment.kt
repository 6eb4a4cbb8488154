/*
 * Runs a product search built from facet choices and shows the result as a sentence of tappable
 * facet phrases. onCreate attaches a SearchPresenter to this fragment, and updateSearchQuery sends
 * a QueryProducts request through ShopScope to SearchResponseHandlers wrapping that presenter,
 * which then calls back into setLoading, showResults and showError. Tapping a phrase leads to one
 * of the open* methods, which either navigate to an option screen or reuse the value already
 * selected. The option screen's pick comes back as a fragment result, goes through
 * onFacetValueSelected, and starts a new search. The methods share searchQuery, selectedFacetName
 * and location, and each new search reads all three.
 */
package no.syvavex.drikkevelger

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import app.api2.ShopScope
import no.syvavex.databinding.FragmentDrikkevelgerBinding
import app.callbacks.LocationCallback
import app.callbacks.LocationProvider
import app.ui.snackbar.ActionClickListener
import androidx.core.content.ContextCompat as ColorResources
import androidx.core.content.ContextCompat as ContextHelper
import app.ui.compose2.Coroutines
import app.ui.compose2.ViewFinder
import app.ui.compose2.ShopNavigation.navigateIfPresent
import app.ui.compose2.showSnackbar
import drinks.FacetClickSpan
import drinks.ui.FacetSelectAction
import drinks.ui.TypefaceStyleSpan
import androidx.core.content.res.ResourcesCompat as FontCompat
import app.product.LoadView
import sg.LoggerHolder
import app.login.coroutines.AppViewModel
import navigation.NavigationHelper
import no.syvavex.android.R
import no.syvavex.model.data.product.SuggestionList
import no.syvavex.model.data.search.facetdata.Facet
import no.syvavex.model.data.search.facetdata.FacetValue
import no.syvavex.model.data.search.facetdata.ProductSearchPage
import no.syvavex.model.query.QueryProducts
import androidx.fragment.app.setFragmentResultListener
import app.classpath.ProductSearchView
import app.classpath.SearchPresenter
import app.classpath.SearchResponseHandler
import no.syvavex.util.DefaultDetail
import ui.hideView as hide
import ui.showView as show
import java.util.Locale

class DrikkevelgerFragment : Fragment(), ProductSearchView,
    LocationCallback {

    /**
     * Non-null only after onCreateView has found all four required views; every later access goes
     * through safe calls.
     */
    var binding: FragmentDrikkevelgerBinding? = null
    private var presenter: SearchPresenter? = null
    private var loadingView: LoadView? = null
    private var toolbarRightText: TextView? = null
    /**
     * Last non-null query passed to updateSearchQuery, reused when a later call passes null, and
     * passed to the suggestions screen.
     */
    private var searchQuery: String? = null
    /**
     * Name of a facet whose option screen should open when the next results contain it;
     * showResults clears it once that screen is opened.
     */
    private var selectedFacetName: String? = null
    private var locationProvider: LocationProvider? = null
    /**
     * Last fix from the LocationProvider; while non-null its coordinates are added to every
     * search.
     */
    private var location: Location? = null

    /**
     * Repeats the search with the stored query so the results follow the new position; a null
     * location stops coordinates from being sent.
     */
    override fun onLocationChanged(location: Location?) {
        this.location = location
        updateSearchQuery(searchQuery)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Option screens return their pick under this key. The facet is passed as null, so
        // selectedFacetName becomes null and the next results reopen no facet.
        setFragmentResultListener(
            "selectedFacetValue"
        ) { _: String, bundle: Bundle ->
            onFacetValueSelected(null, bundle.getSerializable("facetValue") as FacetValue?)
        }
        presenter = SearchPresenter()
        presenter!!.attachView(this)
        // Only fine location is requested, but hasLocationPermission also needs coarse; request
        // code 44085 is matched in onRequestPermissionsResult.
        if (!hasLocationPermission()) {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                44085
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_drikkevelger, container, false)
        // Id of the view that is looked up next, reported if it is missing
        var missingId = R.id.coordinator_dv
        val coordinator = ViewFinder.findChildViewById(view, R.id.coordinator_dv) as CoordinatorLayout?
        if (coordinator != null) {
            // Each step sets missingId before its lookup, so the exception below names the first
            // required view that was not found.
            missingId = R.id.dv_mainContainer
            val mainContainer = ViewFinder.findChildViewById(view, R.id.dv_mainContainer) as ConstraintLayout?
            if (mainContainer != null) {
                val root = view as ConstraintLayout
                missingId = R.id.dv_showSuggestions
                val showSuggestionsButton = ViewFinder.findChildViewById(view, R.id.dv_showSuggestions) as Button?
                if (showSuggestionsButton != null) {
                    missingId = R.id.dv_textHint1
                    val textHint = ViewFinder.findChildViewById(view, R.id.dv_textHint1) as TextView?
                    if (textHint != null) {
                        // Binding happens only when the coordinator, main container, suggestions
                        // button and hint text all exist in the inflated layout.
                        binding = FragmentDrikkevelgerBinding.bind(root)
                        return binding!!.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setLoading(setLoading: Boolean) {
        // A LoadView is added only when the container has no child with id load_progress, so
        // repeated calls with true do not stack overlays.
        if (setLoading && (binding?.dvMainContainer as ConstraintLayout?)?.findViewById<View?>(R.id.load_progress) == null
        ) {
            val currentContext = context
            if (currentContext != null) {
                loadingView =
                    LoadView(currentContext)
            }
            // Added as the last child with MATCH_PARENT in both directions (-1), so it covers the
            // container's other content.
            val container = binding?.dvMainContainer as ConstraintLayout?
            container?.addView(loadingView, container.childCount, ViewGroup.LayoutParams(-1, -1))
        } else {
            // Hiding detaches the view from whatever parent holds it; the instance stays in
            // loadingView for reuse.
            if (loadingView != null) {
                val parent = loadingView!!.parent as ViewGroup?
                parent?.removeView(loadingView)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The right text view belongs to the activity toolbar, so it is hidden here and shown
        // again in onResume while this fragment is in front.
        if (toolbarRightText != null) {
            toolbarRightText!!.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        // Without location permission no location fix can start a search, so resuming starts one
        // with the stored query; with permission the search is left to the location callback.
        if (!hasLocationPermission()){
            updateSearchQuery(searchQuery)
        }

        (activity as AppViewModel).setActionBarTitle(if (isAdded && context != null) getString(R.string.beverage_guide_title) else "")
        if (toolbarRightText != null) {
            toolbarRightText!!.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The provider is created here only if permission was already granted; otherwise
        // onRequestPermissionsResult creates it after the user grants it.
        if (hasLocationPermission()) {
            val currentContext = context
            if (currentContext != null) {
                locationProvider = LocationProvider(currentContext)
            }
            if (locationProvider != null) {
                locationProvider!!.listener = this
            }
        }

        val mainToolbar = (activity as AppViewModel).toolbarView
        toolbarRightText = mainToolbar?.findViewById<View>(R.id.rightText) as TextView
        // The clear-all button starts disabled; updateSearchQuery enables it once the query holds
        // more than the default prefix.
        updateClearAllButton(false)

        (binding?.dvTextHint1 as TextView?)?.movementMethod = LinkMovementMethod.getInstance()
        // LinkMovementMethod lets the FacetClickSpans in the hint text receive taps, and the
        // highlight colour set here is shown while a span is pressed.
        val currentContext = context
        if (currentContext != null) {
            (binding?.dvTextHint1 as TextView?)?.setHighlightColor(ColorResources.getColor(currentContext, R.color.vmp_grey_03))
        }
        (binding?.dvShowSuggestions as Button?)?.setOnClickListener { showSuggestions() }
    }

    /**
     * Opens the suggestions screen and passes the current searchQuery, which may be null if no
     * search has run yet.
     */
    private fun showSuggestions() {

        navigateIfPresent(
            NavigationHelper.findNavController(this),
            R.id.suggestionsFragment,
            Bundle().apply { putString(no.syvavex.search.SearchResultsFragment.searchQueryKey, searchQuery) }
        )
    }

    /**
     * Returns true only when both coarse and fine location are granted, stopping at the first one
     * missing; requireContext throws if the fragment is detached.
     */
    private fun hasLocationPermission(): Boolean {
        var hasPermission = true
        val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        for (p in permissions) {
            if (ContextHelper.checkSelfPermission(requireContext(), p) != PackageManager.PERMISSION_GRANTED) {
                hasPermission = false
                break
            }
        }
        return hasPermission
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val currentContext = context
        // Creates the provider at most once, only for this fragment's own request code and only if
        // both permissions now hold.
        if (requestCode == 44085 && currentContext != null && locationProvider == null && hasLocationPermission()) {
            locationProvider = LocationProvider(currentContext)
            locationProvider!!.listener = this
        }
    }

    /**
     * Builds one sentence part per known facet code and joins them in a fixed order, whatever
     * order the facets arrive in. Codes not listed are ignored, and a facet with null values adds
     * nothing, except availableInStores, which adds a full stop.
     */
    override fun showResults(currentFacet: List<Facet>?, currentHits: ProductSearchPage) {
        if (!isAdded || context == null) return
        val mainCategory = SpannableStringBuilder("")
        val mainSubCategory = SpannableStringBuilder("")
        val styleCategory = SpannableStringBuilder("")
        val isGoodFor = SpannableStringBuilder("")
        val price = SpannableStringBuilder("")
        val availableInStores = SpannableStringBuilder("")

        // With no facet pending, the hint text is cleared and shown again, because the open*
        // methods hide it; its text is filled in after the loop.
        if (selectedFacetName == null) {
            val hintText = binding?.dvTextHint1 as TextView?
            if (hintText != null){
                hintText.text = ""
                hintText.show()
            }
        }

        // currentFacet must be non-null here; the !! throws otherwise.
        currentFacet!!.forEach { facet ->
            when (facet.code) {
                "mainCategory" -> {
                    if (facet.values != null) {
                        // This compares the field, because the local with the same name is
                        // declared after it. Clearing the field right after opening makes the
                        // screen open only once per pending name.
                        if (facet.name == selectedFacetName) {
                            openItemOption(facet)
                            selectedFacetName = null
                        }
                        val fallback = if (isAdded && context != null) getString(R.string.beverage_guide_drink) else ""
                        // The local holds the display text, e.g. a selected value "Rødvin" gives
                        // "rødvin", and with no selected value the lowercased fallback is used.
                        val selectedFacetName = getSelectedFacetValueName(facet,fallback)
                        mainCategory.append(getString(R.string.beverage_guide_sentence_1, selectedFacetName))
                        // The index given to FacetSelectAction (0 to 5) follows each facet's
                        // position in the sentence.
                        appendClickableSpan(mainCategory, selectedFacetName, FacetSelectAction(this, facet, 0))
                    }
                }
                "mainSubCategory" -> {
                    if (facet.values != null) {
                        if (facet.name == selectedFacetName) {
                            openItemOption(facet)
                            selectedFacetName = null
                        }
                        val fallback = if (isAdded && context != null) getString(R.string.beverage_guide_type) else ""
                        val selectedFacetName = getSelectedFacetValueName(facet,fallback)
                        mainSubCategory.append(getString(R.string.beverage_guide_sentence_2, selectedFacetName))
                        appendClickableSpan(mainSubCategory, selectedFacetName, FacetSelectAction(this, facet, 1))
                    }
                }
                "styleCategory" -> {
                    if (facet.values != null) {
                        if (facet.name == selectedFacetName) {
                            // Only styleCategory opens the pager screen; the store facet below
                            // uses openFacetOptions, and the others use openItemOption.
                            openItemOptionPager(facet)
                            selectedFacetName = null
                        }
                        val fallback = if (isAdded && context != null) getString(R.string.beverage_guide_taste) else ""
                        val selectedFacetName = getSelectedFacetValueName(facet,fallback)
                        styleCategory.append(getString(R.string.beverage_guide_sentence_2_taste, selectedFacetName))
                        appendClickableSpan(styleCategory, selectedFacetName, FacetSelectAction(this, facet, 2))
                    }
                }
                "isGoodfor" -> {
                    if (facet.values != null) {
                        if (facet.name == selectedFacetName) {
                            openItemOption(facet)
                            selectedFacetName = null
                        }
                        val fallback = if (isAdded && context != null) getString(R.string.beverage_guide_good_for) else ""
                        val selectedFacetName = getSelectedFacetValueName(facet,fallback)
                        isGoodFor.append(getString(R.string.beverage_guide_sentence_3, selectedFacetName))
                        appendClickableSpan(isGoodFor, selectedFacetName, FacetSelectAction(this, facet, 3))
                    }
                }
                "price" -> {
                    if (facet.values != null) {
                        if (facet.name == selectedFacetName) {
                            openItemOption(facet)
                            selectedFacetName = null
                        }
                        val fallback = if (isAdded && context != null) getString(R.string.beverage_guide_price) else ""
                        val selectedFacetName = getSelectedFacetValueName(facet,fallback)
                        price.append(getString(R.string.beverage_guide_sentence_4, selectedFacetName))
                        appendClickableSpan(price, selectedFacetName, FacetSelectAction(this, facet, 4))
                    }
                }
                "availableInStores" -> {
                    if (facet.values != null) {
                        if (facet.name == selectedFacetName) {
                            openFacetOptions(facet)
                            selectedFacetName = null
                        }
                        val fallback = if (isAdded && context != null) getString(R.string.beverage_guide_store) else ""
                        val selectedFacetName = getSelectedFacetValueName(facet,fallback)
                        availableInStores.append(
                            getString(R.string.beverage_guide_sentence_5,
                                selectedFacetName
                            )
                        )
                        appendClickableSpan(availableInStores, selectedFacetName, FacetSelectAction(this, facet, 5))
                    } else {
                        // Without store values the sentence still ends with a full stop.
                        availableInStores.append(".")
                    }
                }
            }
        }
        (binding?.dvTextHint1 as TextView?)?.text = TextUtils.concat(mainCategory, mainSubCategory, styleCategory, isGoodFor, price, availableInStores)
    }

    /**
     * This callback and the two empty ones below it do nothing in this fragment.
     */
    override fun showTotalCount(totalResults: String) {}

    /**
     * Errors appear as a snackbar anchored to the coordinator; if the binding is gone, a null
     * parent is passed.
     */
    override fun showError(error: String) {
        showSnackbar(binding?.coordinatorDv as CoordinatorLayout?, error)
    }

    override fun onLocationUnavailable() {
    }

    override fun showSuggestions(list: SuggestionList) {}

    /**
     * The parameter only sets isEnabled. The label, visibility and click listener are set again on
     * every call.
     */
    private fun updateClearAllButton(requestFocus: Boolean) {
        if (toolbarRightText != null) {
            toolbarRightText!!.show()
            val rightText = if (isAdded && context != null) getString(R.string.clear_all) else ""
            toolbarRightText!!.text = rightText
            toolbarRightText!!.isEnabled = requestFocus
            toolbarRightText!!.setOnClickListener(ActionClickListener(this, 7, toolbarRightText!!))
        }
    }

    /**
     * A null value is ignored. The facet may be null (fragment result), which clears
     * selectedFacetName; a value without a query passes null on, so the previous query is searched
     * again.
     */
    fun onFacetValueSelected(selectedFacet: Facet?,selectedFacetValue: FacetValue?) {
        if (selectedFacetValue != null){
            var value: String? = null
            selectedFacetName = selectedFacet?.name
            if (selectedFacetValue.query != null){
                value = selectedFacetValue.query.query?.value
            }
            updateSearchQuery(value)
        }
    }

    fun updateSearchQuery(newCurrentSearchQuery: String?) {
        // A null query keeps the previous searchQuery, and the search below then runs with it.
        newCurrentSearchQuery?.let {
            LoggerHolder.logger.debug("Updating currentSearchQuery to : $it")
            searchQuery = it
        } ?: LoggerHolder.logger.warn()

        presenter?.let {
            // Picks the new query, then the stored one, then an empty string; since a non-null
            // argument was just stored, this equals searchQuery or "".
            val newString = newCurrentSearchQuery ?: searchQuery ?: ""
            // No request is sent while the presenter has no attached view, though the stored query
            // and the button state are still updated.
            if (it.view != null) {
                val qp = QueryProducts()
                qp.query = newString

                if (location!=null){
                    qp.longitude = location!!.longitude
                    qp.latitude = location!!.latitude
                }
                // Each new query starts again at the first page, with 20 products per page.
                qp.currentPage = 0
                qp.pageSize = 20
                // Only one search is started at a time
                if (!it.loading) {
                    // A call made while a search is running is dropped, not queued; its query is
                    // still stored above, so a later call searches with it.
                    it.loading = true
                    // Both handlers wrap the same presenter and differ only in the index passed to
                    // them.
                    ShopScope.INSTANCE.searchProducts(DefaultDetail.instance, qp, SearchResponseHandler(it, 0), SearchResponseHandler(it, 1))
                }
            }
        }

        // The button is enabled only when something follows the default prefix, e.g.
        // ":relevance:visibleInSearch:true" alone leaves "" and disables it, while
        // ":relevance:visibleInSearch:true:price:x" leaves ":price:x" and enables it.
        if (searchQuery.isNullOrEmpty() || searchQuery?.removePrefix(":relevance:visibleInSearch:true").isNullOrEmpty()) updateClearAllButton(false) else updateClearAllButton(true)
    }

    /**
     * Opens the facet options screen when no value is selected; otherwise the selected value is
     * applied at once. single() requires exactly one selected value and throws if there are more.
     */
    fun openFacetOptions(selectedFacet: Facet?) {
        (binding?.dvTextHint1 as TextView?)?.hide()
        // Check if there are values in the selected facet
        if (selectedFacet?.values != null) {
            // Check if a value is already selected
            if (selectedFacet.values.none{ it.selected == true}) {
                val selectedFacetArguments = Bundle()
                selectedFacetArguments.putSerializable("ARG_SELECTED_FACET", selectedFacet)
                selectedFacetArguments.putSerializable("ARG_TRACKING_NAME", "Drikkevelger - " + selectedFacet.name)
                navigateIfPresent(
                    NavigationHelper.findNavController(this),
                    R.id.action_drikkevelgerFragment_to_facetOptionsFragment,
                    selectedFacetArguments
                )
            } else {
                onFacetValueSelected(selectedFacet, selectedFacet.values.single{ it.selected == true })
            }
        }
    }

    /**
     * Same flow as openFacetOptions, but with the ARG_SELECTED_FACET_ITEM key and the item option
     * screen.
     */
    fun openItemOption(selectedFacet: Facet?) {
        (binding?.dvTextHint1 as TextView?)?.hide()
        // Check if there are values in the selected facet
        if (selectedFacet?.values != null) {
            // Check if a value is already selected
            if (selectedFacet.values.none{ it.selected == true}) {
                val selectedFacetArguments = Bundle()
                selectedFacetArguments.putSerializable("ARG_SELECTED_FACET_ITEM", selectedFacet)
                selectedFacetArguments.putSerializable("ARG_TRACKING_NAME", "Drikkevelger - " + selectedFacet.name)
                navigateIfPresent(
                    NavigationHelper.findNavController(this),
                    R.id.action_drikkevelgerFragment_to_itemOptionFragment,
                    selectedFacetArguments
                )
            } else {
                onFacetValueSelected(selectedFacet, selectedFacet.values.single{ it.selected == true })
            }
        }
    }

    /**
     * Same flow again, with the ARG_SELECTED_FACET_OPTIONPAGER key and the pager screen.
     */
    fun openItemOptionPager(selectedFacet: Facet?) {
        (binding?.dvTextHint1 as TextView?)?.hide()
        // Check if there are values in the selected facet
        if (selectedFacet?.values != null) {
            // Check if a value is already selected
            if (selectedFacet.values.none{ it.selected == true}) {
                val selectedFacetArguments = Bundle()
                selectedFacetArguments.putSerializable("ARG_SELECTED_FACET_OPTIONPAGER", selectedFacet)
                selectedFacetArguments.putSerializable("ARG_TRACKING_NAME", "Drikkevelger - " + selectedFacet.name)
                navigateIfPresent(
                    NavigationHelper.findNavController(this),
                    R.id.action_drikkevelgerFragment_to_itemOptionPagerFragment,
                    selectedFacetArguments
                )
            } else {
                onFacetValueSelected(selectedFacet, selectedFacet.values.single{ it.selected == true })
            }
        }
    }

    private fun appendClickableSpan(builder: SpannableStringBuilder, fullFacetValueName: String, span: FacetSelectAction) {

        // The span starts where the first occurrence of the name begins, e.g. builder "abc rose."
        // with name "rose" gives prefix "abc ", so both spans cover 4 to 8. The name must appear
        // in the builder, or the computed end runs past its length.
        val prefix: String = builder.toString().substringBefore(fullFacetValueName)
        val clickableSpans = FacetClickSpan(span, DEFAULT_INT, this)
        builder.setSpan(clickableSpans, prefix.length, fullFacetValueName.length + prefix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Style DEFAULT_INT (0) is Typeface.NORMAL, so the weight comes from the bold font file
        // itself; the font span covers the same range as the click span.
        builder.setSpan(
            TypefaceStyleSpan(Typeface.create(FontCompat.getFont(requireContext(), R.font.syvavex_tittel_bold), DEFAULT_INT)),
            prefix.length,
            fullFacetValueName.length + prefix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    companion object {

        /**
         * Used both as the typeface style and as the middle argument of FacetClickSpan.
         */
        const val DEFAULT_INT = 0

        /**
         * Returns the name of the one selected value, or the fallback when none is selected. More
         * than one selected value makes single() throw.
         */
        fun getSelectedFacetValueName(selectedFacet: Facet, fallback: String): String {
            val selectedFacetValue = if (selectedFacet.values.any { value -> value.selected == true }) {
                selectedFacet.values.single { value -> value.selected == true }
            } else {
                null
            }
            var returnString = selectedFacetValue?.name ?: fallback
            // Store names keep their case, while every other facet text is lowercased to fit
            // inside the sentence.
            if (selectedFacet.code != "availableInStores") returnString = returnString.lowercase(Locale.getDefault())

            return returnString

        }
    }
}
