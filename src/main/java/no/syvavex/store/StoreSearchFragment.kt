/*
 * Runs a store-search screen that combines an autocomplete search field, a map, a result list and
 * tabs, and implements LocationCallback. onCreateView binds the layout and reads the selection
 * mode from the arguments, and onViewCreated attaches the listeners and adapters. The fragment
 * passes its lifecycle calls on to storesMap. Location updates start in onResume or after the
 * permission is granted, and each fix goes to viewModel. selectStore uses searchMode to decide
 * whether a picked store is returned to the caller, confirmed in a dialog or opened in a detail
 * screen.
 */
package no.syvavex.store

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import no.syvavex.databinding.FragmentStoreSearchBinding as FacetSearchBinding
import app.callbacks.LocationCallback
import app.callbacks.LocationProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.ui.compose2.navigateSafe
import app.ui.compose2.setDebouncedTextListener
import app.ui.compose2.showEmptyState
import no.syvavex.view.VMPNavigationController
import app.di.AppContextHolder as Injector
import kotlinx.coroutines.launch
import sg.LoggerHolder as AppContextHolder
import com.google.android.gms.maps.SupportMapFragment as MapFragment
import no.syvavex.android.R
import no.syvavex.cart.CartActivity
import no.syvavex.main.BaseActivity
import app.login.coroutines.BaseFragment
import no.syvavex.main.MainActivity
import no.syvavex.model.data.store.PointOfService
import org.kodein.di.instance
import storeadapters.AddressCallbacks
import suggestions.SuggestionAdapter
import app.store.ui.SearchEditorActionListener
import app.store.ui.SearchResultCallback
import app.store.ui.StoreFragmentAction as StoreConfirmCallback
import app.store.ui.StoreItemClickListener
import app.store.ui.StoreSearchLauncher
import app.store.ui.StoreSearchMapCallback
import app.store.ui.StoreSearchTabListener
import app.store.ui.StoreSearchViewModel
import ui.hideView
import ui.showView

class StoreSearchFragment : BaseFragment(), LocationCallback {
    
    companion object {
        @JvmField
        var wasShown = false
    }
    
    /**
     * The result list's adapter is built when the fragment is constructed and attached to
     * storesListRecycler in onViewCreated.
     */
    val storesAdapter =
        AddressCallbacks(SearchResultCallback(this, 1))
    
    /**
     * Set in onCreateView and cleared in onDestroyView, so every later access uses ?. and does
     * nothing once the view is gone.
     */
    @JvmField
    var binding: FacetSearchBinding? = null
    
    /**
     * Built by a plain constructor on first access, so it lives exactly as long as this fragment
     * object.
     */
    val viewModel: StoreSearchViewModel by lazy { StoreSearchViewModel() }
    
    lateinit var mGoogleMap: GoogleMap
    
    /**
     * Non-null while this fragment has asked for location updates. onPause clears it so that
     * onResume requests updates again.
     */
    var presenter: LocationProvider? = null
    
    // Selection mode, overridden by the STORE_SEARCH_MODE argument
    var searchMode = 1
    
    /**
     * Assigned in onViewCreated, and must not be read before that.
     */
    lateinit var suggestionAdapter: SuggestionAdapter
    
    override fun onCreateView(
        inflater: LayoutInflater,
        paramViewGroup: ViewGroup?,
        paramBundle: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_store_search, paramViewGroup, false
        )
        this.binding = FacetSearchBinding.bind(view).also {
            // storesMap receives the fragment's lifecycle calls here, in onResume, onPause and
            // onLowMemory, and in onDestroyView.
            it.storesMap.onCreate(paramBundle)
        }
        arguments?.also {
            // The containsKey check keeps the default of 1 when the argument is absent, because
            // getInt would otherwise return 0.
            if (it.containsKey("STORE_SEARCH_MODE")) {
                this.searchMode = it.getInt("STORE_SEARCH_MODE")
            }
        }
        return binding!!.root
    }
    
    override fun onViewCreated(view: View, paramBundle: Bundle?) {
        val parentActivity = activity
        this.suggestionAdapter = SuggestionAdapter(requireContext())
        binding?.storeSearchInput?.setDropDownBackgroundDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.round_rect_dark_turquoise, null)
        )
        // Suggestions are filtered only after three characters: "Os" shows no dropdown, while
        // "Osl" queries suggestionAdapter.
        binding?.storeSearchInput?.threshold = 3
        binding?.storeSearchInput?.setAdapter(this.suggestionAdapter)
        // Each debounced text value goes to a new SearchResultCallback built with kind 0, while
        // the list adapter uses kind 1.
        binding?.storeSearchInput?.setDebouncedTextListener { SearchResultCallback(this, 0).invoke(it) }
        binding?.storeSearchInput?.setOnItemClickListener(StoreItemClickListener(this, view, 1))
        // The map loads asynchronously, and the callback receives the host activity captured at
        // this point.
        binding?.storesMap?.getMapAsync(StoreSearchMapCallback(this, parentActivity))
        binding?.tabbar?.addOnTabSelectedListener(StoreSearchTabListener(this))
        binding?.storeSearchInput?.setOnEditorActionListener(SearchEditorActionListener(this, view))
        binding?.storesListRecycler?.adapter = storesAdapter
        
        // StoreSearchLauncher collects the screen's states while its view is started; each goes to
        // DispatchCollector kind 9, which shows it.
        lifecycleScope.launch {
            StoreSearchLauncher(this@StoreSearchFragment, view).run()
        }
    }
    
    /**
     * Shows the storeSearchProgress overlay when true and hides it when false.
     */
    fun setStoresInfoVisible(paramBoolean: Boolean) {
        AppContextHolder.logger.debug()
        if (paramBoolean) {
            binding?.storeSearchProgress?.root?.showView()
        } else {
            binding?.storeSearchProgress?.root?.hideView()
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.stores_map) as MapFragment?
        if (mapFragment != null) {
            parentFragmentManager.beginTransaction().remove(mapFragment).commit()
        }
        // The binding is dropped after the map is destroyed, so any later location or search-state
        // callback touches no views.
        binding?.storesMap?.onDestroy()
        binding = null
    }
    
    override fun onPause() {
        super.onPause()
        binding?.storesMap?.onPause()
        // Saves the current tab for onResume, and falls back to 0 when the view is already gone.
        selectedTab = binding?.tabbar?.selectedTabPosition ?: 0
        presenter = null
    }
    
    /**
     * Written in onPause and read in onResume, with 0 as the starting value.
     */
    var selectedTab: Int = 0
    
    override fun onResume() {
        
        super.onResume()
        
        binding?.storesMap?.onResume()
        
        // Modes 2 and 3 are store-picking flows with their own title. Any other mode requires a
        // MainActivity host, because the cast throws otherwise.
        if ((searchMode == 3) || (searchMode == 2)) {
            if (activity is CartActivity) {
                (activity as CartActivity).setToolbarTitle(getString(R.string.select_store_title))
            } else {
                (activity as BaseActivity).setActionBarTitle(getString(R.string.select_store_title), false)
            }
        } else {
            (activity as MainActivity).setActionBarTitle(
                getString(R.string.store_title),
                false,
                true,
                null
            )
        }
        // Tab 1 is selected again, while tab 0 starts location updates, and any other value does
        // nothing.
        if ((selectedTab == 1)) {
            binding?.tabbar?.getTabAt(this.selectedTab)?.select()
        } else if ((selectedTab == 0)) {
            val hasPermission = this.hasLocationPermission()
            // The null check prevents a second provider request while one is already active in
            // this resumed span.
            if (hasPermission && presenter == null) {
                presenter = Injector.directDI.instance<LocationProvider>()
                presenter?.requestLocationUpdates()
                presenter?.listener = this
            }
        }
    }
    
    override fun onLowMemory() {
        super.onLowMemory()
        binding?.storesMap?.onLowMemory()
    }
    
    /**
     * A result of 0 means granted, and either coarse or fine permission is enough.
     */
    fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireActivity(), "android.permission.ACCESS_COARSE_LOCATION") == 0 ||
            ContextCompat.checkSelfPermission(requireActivity(), "android.permission.ACCESS_FINE_LOCATION") == 0
    }
    
    /**
     * A null store is ignored. For a non-null store, searchMode picks between returning the store,
     * asking for confirmation and opening store details.
     */
    fun selectStore(paramStore: PointOfService?) {
        if (paramStore == null) {
            return
        } else {
            when (this.searchMode) {
                2 -> {
                    // Hands the picked store back to the screen that opened the search
                    if (view != null) {
                        if (activity is MainActivity) {
                            // The !! throws if this screen has no previous back-stack entry, so
                            // the caller must have navigated here.
                            val entry =
                                Navigation.findNavController(requireView()).previousBackStackEntry!!
                            entry.savedStateHandle.set("STORE", paramStore)
                            // The value is stored before popping, so the previous screen finds
                            // "STORE" in its saved state when it resumes.
                            Navigation.findNavController(requireView()).popBackStack()
                            return
                        } else {
                            // Hosts other than MainActivity receive the store through a fragment
                            // result under key "STORE" with bundle key "selectedStore".
                            this.parentFragmentManager.setFragmentResult(
                                "STORE", bundleOf("selectedStore" to paramStore)
                            )
                            parentFragmentManager.popBackStack()
                        }
                    }
                }
                3 -> {
                    // StoreConfirmCallback runs with the store only through the dialog's callback.
                    VMPNavigationController.showAlertDialogBox(
                        activity as AppCompatActivity
                    ) { StoreConfirmCallback(this, 1, paramStore).invoke() }
                }
                else -> {
                    // The detail screen receives the store as a serializable under the key
                    // "store".
                    val localBundle = Bundle()
                    localBundle.putSerializable("store", paramStore)
                    NavHostFragment.findNavController(this).navigateSafe(
                        R.id.action_storeSearchFragment_to_storeDisplayFragment,
                        localBundle
                    )
                }
            }
        }
    }
    
    /**
     * Swaps the result list for the empty view, whose content is chosen by paramInt. Both location
     * failure paths pass 3.
     */
    fun setSearchState(paramInt: Int) {
        binding?.storesSearchResults?.hideView()
        binding?.storeEmptyView?.root?.showEmptyState(paramInt)
        binding?.storeEmptyView?.root?.showView()
    }
    
    override fun onLocationUnavailable() {
        setSearchState(3)
        AppContextHolder.logger.debug()
    }
    
    override fun onLocationChanged(paramLocation: Location) {
        AppContextHolder.logger.debug()
        AppContextHolder.logger.trace()
        // Each fix is handed to viewModel, and this fragment keeps no copy of it.
        viewModel.updateLocation(paramLocation)
    }
    
    override fun onRequestPermissionsResult(
        paramInt: Int, permissions: Array<out String>,
        paramArrayOfInt: IntArray
    ) {
        // 1000 is the location permission request
        if (paramInt == 1000) {
            // An empty result array is treated as a denial, as is a first entry other than 0: for
            // example, [-1] shows empty state 3.
            if (paramArrayOfInt.size == 0 || paramArrayOfInt[0] != 0) {
                setStoresInfoVisible(false)
                setSearchState(3)
            } else {
                // Needs mGoogleMap to have been assigned by StoreSearchMapCallback.onMapReady,
                // since reading a lateinit property before that throws.
                mGoogleMap.isMyLocationEnabled = true
                // This path has no presenter null check, unlike onResume, so every grant creates a
                // fresh provider.
                presenter = Injector.directDI.instance<LocationProvider>()
                presenter?.requestLocationUpdates()
                presenter?.listener = this
            }
        }
    }
    
}
