/*
 * Shows one point of service on screen. onCreate reads the store from the "store" argument,
 * onCreateView binds the layout and starts the embedded map, and onViewCreated asks ShopScope to
 * fetch the store again by its name. The map view only works if every lifecycle event is forwarded
 * to it, and onDestroyView clears every view reference so none outlive the view.
 * updateFavouriteState locks the favourite button when the logged-in user's favourite store has
 * the same name. afterRequestAction loads the account only for a logged-in session, and
 * createProductsArguments builds a search bundle from the store field.
 */
package no.syvavex.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api2.ShopScope
import no.syvavex.main.BaseActivity
import app.login.coroutines.BaseFragment
import com.google.android.gms.maps.GoogleMap
import no.syvavex.databinding.FragmentStoreBinding
import no.syvavex.databinding.InfoBoxBinding
import app.di.AppContextHolder
import app.dispatch.DispatchLambda
import app.classpath.SwitchLambda
import sg.LoggerHolder
import no.syvavex.android.R
import no.syvavex.cart.CartActivity
import no.syvavex.main.MainActivity
import no.syvavex.model.data.store.PointOfService
import no.syvavex.util.UserSessionUtil
import no.syvavex.view.MapViewWorkaround
import org.kodein.di.instance
import app.callbacks.UserSession
import app.store.ui.OpeningDaysAdapter
import app.store.ui.StoreDisplayCallback
import app.store.ui.StoreDisplayClickListener
import app.ui.compose2.ViewFinder

open class StoreDisplayFragment : BaseFragment() {
    @JvmField
    var binding: FragmentStoreBinding? = null
    @JvmField
    var storeNameView: TextView? = null
    @JvmField
    var storeCategoryView: TextView? = null
    @JvmField
    var storeAddressView: TextView? = null
    /**
     * Comes from the fragment arguments. After onCreate it is never null, because onCreate falls
     * back to an empty PointOfService.
     */
    @JvmField
    var pointOfService: PointOfService? = null
    /**
     * Separate from pointOfService; createProductsArguments reads only this field and returns null
     * while it is null.
     */
    @JvmField
    var store: PointOfService? = null
    var mapView: MapViewWorkaround? = null
    @JvmField
    var saveFavouriteButton: Button? = null
    /**
     * Created once per fragment instance and attached to each newly inflated RecyclerView, so it
     * outlives onDestroyView.
     */
    @JvmField
    val trafficAdapter = OpeningDaysAdapter()
    /**
     * Cleared together with the view references in onDestroyView.
     */
    @JvmField
    var resultHolder: GoogleMap? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or one of another type yields a blank PointOfService instead of
        // failing. requireArguments still throws if the fragment has no arguments bundle at all.
        pointOfService = if (requireArguments().getSerializable("store") is PointOfService) {
            requireArguments().getSerializable("store") as PointOfService
        } else {
            PointOfService()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LoggerHolder.logger.debug(pointOfService?.displayName)
        // Inflated without a parent and not attached; the fragment framework attaches the returned
        // root.
        val root = inflater.inflate(R.layout.fragment_store, null, false)
        // id is updated before each lookup, so on failure it holds the first missing view. For
        // example, if store_map is absent, the lookups of infoBox through store_category succeed
        // and the exception names store_map.
        var id = R.id.infoBox
        val infoBox = ViewFinder.findChildViewById(root, R.id.infoBox)
        if (infoBox != null) {
            val infoBox1 = InfoBoxBinding.bind(
                infoBox
            )
            id = R.id.opening_traffic_rv
            val openingTrafficRv = ViewFinder.findChildViewById(root, R.id.opening_traffic_rv) as RecyclerView?
            if (openingTrafficRv != null) {
                id = R.id.store_address
                val storeAddress = ViewFinder.findChildViewById(root, R.id.store_address) as TextView?
                if (storeAddress != null) {
                    id = R.id.store_button_navigate_to
                    val storeButtonNavigateTo = ViewFinder.findChildViewById(root, R.id.store_button_navigate_to) as Button?
                    if (storeButtonNavigateTo != null) {
                        id = R.id.store_button_stock
                        val storeButtonStock = ViewFinder.findChildViewById(root, R.id.store_button_stock) as Button?
                        if (storeButtonStock != null) {
                            id = R.id.store_category
                            val storeCategory = ViewFinder.findChildViewById(root, R.id.store_category) as TextView?
                            if (storeCategory != null) {
                                id = R.id.store_map
                                val storeMap = ViewFinder.findChildViewById(root, R.id.store_map) as MapViewWorkaround?
                                if (storeMap != null) {
                                    id = R.id.store_name
                                    val storeName = ViewFinder.findChildViewById(root, R.id.store_name) as TextView?
                                    if (storeName != null) {
                                        id = R.id.store_save_favourite
                                        val storeSaveFavourite = ViewFinder.findChildViewById(root, R.id.store_save_favourite) as Button?
                                        if (storeSaveFavourite != null) {
                                            // The cast requires the layout root to be a
                                            // CoordinatorLayout; any other root throws
                                            // ClassCastException here.
                                            binding = FragmentStoreBinding(
                                                root as androidx.coordinatorlayout.widget.CoordinatorLayout,
                                                infoBox1, openingTrafficRv, storeAddress, storeButtonNavigateTo, storeButtonStock,
                                                storeCategory, storeMap, storeName, storeSaveFavourite
                                            )
                                            storeNameView = storeName
                                            storeCategoryView = storeCategory
                                            storeAddressView = storeAddress
                                            saveFavouriteButton = storeSaveFavourite
                                            mapView = storeMap
                                            // The map view must get onCreate with the saved state
                                            // before getMapAsync and before the later lifecycle
                                            // calls forwarded below.
                                            storeMap.onCreate(savedInstanceState)
                                            mapView?.getMapAsync(StoreDisplayCallback(this))

                                            // The integer passed to StoreDisplayClickListener
                                            // selects the action: 0 for the favourite button, 1
                                            // for navigate and 2 for stock.
                                            saveFavouriteButton?.setOnClickListener(StoreDisplayClickListener(this, 0))
                                            openingTrafficRv.adapter = trafficAdapter
                                            binding?.storeButtonNavigateTo?.setOnClickListener(StoreDisplayClickListener(this, 1))
                                            binding?.storeButtonStock?.setOnClickListener(StoreDisplayClickListener(this, 2))
                                            return binding?.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw NullPointerException(root.resources.getResourceName(id).let { "Missing required view with ID: ".plus(it) })
    }

    final override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    final override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        // The map is stopped before super, which mirrors onStart, where the map starts after
        // super.
        mapView?.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The map is destroyed with the view rather than with the fragment. All view fields are
        // nulled so that callbacks arriving later see null instead of a detached view.
        mapView?.onDestroy()
        mapView = null
        resultHolder = null
        binding = null
        storeNameView = null
        storeCategoryView = null
        storeAddressView = null
        saveFavouriteButton = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()

        // The title is set only when the host is MainActivity or CartActivity; other hosts keep
        // their title. The first branch relies on MainActivity being a BaseActivity.
        if (activity is MainActivity) {
            (activity as BaseActivity).setActionBarTitle(resources.getString(R.string.activity_store_title))
        } else if (activity is CartActivity) {
            (activity as CartActivity).setToolbarTitle(resources.getString(R.string.activity_store_title))
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LoggerHolder.logger.debug()
        // Reload the store by its name
        val storeName = pointOfService?.name
        // A store without a name is not reloaded, and the screen keeps what the argument provided.
        if (storeName != null) {
            ShopScope.INSTANCE.fetchByName(storeName, SwitchLambda(2, this), SwitchLambda(3, view))
        }
    }

    /**
     * If store is favourite we should invalidate existing button
     */
    open fun updateFavouriteState(store: PointOfService) {
        // Both the user and the user's favourite store must be present. The comparison uses the
        // name only, so two stores with equal names count as the same store.
        if (getSession().user != null && getSession().user?.favouriteStore != null) {
            if (getSession().user?.favouriteStore?.name == store.name) {
                // The button is only ever locked here, never re-enabled. Removing the listener
                // stops the favourite action even if the view's enabled state is changed
                // elsewhere.
                saveFavouriteButton?.setText(R.string.store_your_store)
                saveFavouriteButton?.isEnabled = false
                saveFavouriteButton?.setOnClickListener(null)
            }
        }
    }

    fun createProductsArguments(): Bundle? {
        if (store == null) {
            return null
        }
        // The name is appended directly after the breadcrumb string, with no separator. A store
        // named Sentrum gives the resource text immediately followed by Sentrum.
        val ucss = getString(R.string.store_products_breadcrumb_uri) + store?.name
        val bundle = Bundle()
        bundle.putString(
            "ARG_SEARCH_QUERY",
            ucss
        )
        return bundle
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0

        /**
         * If user is logged in we need to check if this store is favourite.
         * If so we must invalidated always the button.
         */
        @JvmStatic
        fun afterRequestAction(fragment: StoreDisplayFragment) {
            // Resolves the UserSession from the application's Kodein container on each call.
            val userSession: UserSession = AppContextHolder.directDI.instance()
            if (userSession.isLoggedIn()) {
                // The account is loaded only for logged-in sessions. The result is handed to a
                // DispatchLambda bound to the session, the code 22 and the fragment.
                UserSessionUtil.loadAccount(DispatchLambda(userSession, 22, fragment) as (Any?, Any?) -> Unit)
            }
        }
    }
}
