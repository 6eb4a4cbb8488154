/*
 * Shows the products of one wish list, picked by a fragment argument, loading them page by page
 * through a presenter into a RecyclerView adapter. onCreate reads the arguments and builds the
 * presenter and adapter, but only for a non-empty list code. onCreateView binds the layout.
 * onViewCreated then wires the store checkbox, the store picker button, the first load and the
 * picked-store result. Sort, filter and paging calls all pass the store name only while the
 * checkbox is ticked. Wish list change callbacks patch the adapter's items in place and switch
 * between the list and the empty view.
 */
package no.syvavex.wishlists

import no.syvavex.databinding.EmptyStateBinding as CardSelectBinding
import no.syvavex.databinding.LoadProgressViewBinding as CardLoaderBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b9.ComposeViewStrategy
import com.google.android.material.datepicker.d_2
import app.login.coroutines.BaseFragment
import app.analytics.Analytics
import app.product.ProductListItemView
import kotlin.properties.Delegates
import app.wishlists.FragmentHolder as WishListSwipeCallback
import app.progress.WishListFragmentDelegate
import app.progress.WishListProductsAdapter
import no.syvavex.android.R
import no.syvavex.main.MainActivity
import no.syvavex.model.WishList
import no.syvavex.model.WishListProduct
import no.syvavex.model.data.product.Product
import no.syvavex.model.data.search.pagedata.Sort
import no.syvavex.model.data.store.PointOfService
import no.syvavex.util.UserSessionUtil
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import app.list.SortListener
import wishlist.WishListPresenter
import wishlist.submitRating
import wishlist.WishListView as WishListProductListener
import sg.LoggerHolder as Logger
import app.ui.compose2.ViewFinder.findChildView
import kotlinx.coroutines.launch
import app.ui.compose2.navigateSafe as navigateIfPresent
import app.ui.compose2.showEmptyState
import app.ui.compose2.showSnackbar
import app.ui.product.hide
import app.ui.product.show
import app.api2.ShopScope
import app.ui.layout.MultiLambda
import app.wishlists.WishListProductHandler

class WishListProductsFragment : BaseFragment(), WishListProductListener, WishListFragmentDelegate, SortListener {

    /**
     * Set in onCreate from the arguments, falling back to an empty string. Being lateinit, reading
     * it before onCreate throws.
     */
    lateinit var mWishListCode: String

    /**
     * Used only for the action bar title and the tracking title in onResume.
     */
    lateinit var mWishListName: String

    companion object {
        /**
         * Argument key that callers must set to the wish list code, or the fragment shows the
         * not-found snackbar.
         */
        const val wishListCodeArgument = "ARG_WISHLIST_CODE_ARGUMENT"
    }

    /**
     * Page index last asked of the presenter. Sort or filter changes reset it to 0, and
     * loadNextPage advances it from the presenter's current page.
     */
    private var page: Int = 0
    @JvmField var presenter: WishListPresenter? = null
    @JvmField var wishList: WishList? = null
    @JvmField var adapter: WishListProductsAdapter? = null

    /**
     * Null before onCreateView binds the views and again after onDestroyView.
     */
    @JvmField var binding: d_2? = null
    @JvmField var availableInStoreCheckBox: CheckBox? = null
    @JvmField var storeNotSetText: TextView? = null
    private var changeStoreButton: TextView? = null
    @JvmField var emptyView: LinearLayout? = null
    @JvmField var progressView: LinearLayout? = null

    /**
     * Lives on the fragment instance, so it survives view recreation. onViewCreated therefore
     * loads the first page only once, not each time the view is rebuilt.
     */
    private var initialLoadDone = false

    /**
     * Each assignment, null included, is pushed to the adapter so its rows reflect the current
     * store.
     */
    var store: PointOfService? by Delegates.observable<PointOfService?>(null) { _, _, value ->
        adapter?.store = value
    }

    /**
     * Stores the sort on the presenter, then restarts from page 0, so rows from the old order are
     * not followed by pages in the new order.
     */
    override fun onSortSelected(sort: Sort) {
        presenter?.selectedSort?.value = sort
        // A missing or unticked checkbox yields null, which loads without a store filter.
        val storeName = if (availableInStoreCheckBox?.isChecked == true) store?.name else null
        page = 0
        presenter?.loadProducts(mWishListCode, 0, storeName)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // A missing argument becomes an empty string. It is logged below and reported by snackbar
        // in onViewCreated, and no presenter or adapter is built for it.
        mWishListCode = arguments?.getString(wishListCodeArgument) ?: ""
        mWishListName = arguments?.getString("ARG_WISHLIST_COMMON_NAME") ?: ""

        when {
            mWishListCode.isEmpty() -> {
                Logger.error()
            }
            else -> {
                presenter = WishListPresenter(this, requireContext())
                // The adapter starts empty; rows arrive only through the presenter's loads.
                adapter = WishListProductsAdapter(
                    ArrayList<WishListProduct>(),
                    mWishListCode,
                    this,
                    WishListProductHandler(this, 0),
                    MultiLambda(24, this)
                )
            }
        }
    }

    override fun onProductSelected(product: Product) {}

    /**
     * Opens the product display page with the code under "productCode" rather than adding to the
     * cart from here.
     */
    override fun onAddToCart(product: Product) {
        val args = Bundle()
        args.putSerializable("productCode", product.code)
        NavigationHelper.findNavController(this).navigateIfPresent(
            R.id.action_wishListProductsFragment_to_productDisplayFragment,
            args
        )
    }

    override fun onWishListUpdated(oldProduct: Product, newProduct: Product, wishList: String, isAdded: Boolean) {
        Logger.debug()

        // Anonymous sessions make no change to the list.
        if (UserSessionUtil.isAnonymous()) {
            return
        }
        // Refresh the updated product in the list
        adapter?.let { adapter ->
            val products = adapter.items
            // Matches by product code and patches only the first matching row. Rows are refreshed
            // even when the change belongs to another wish list.
            val itemToUpdate = products.firstOrNull { it.product?.code == newProduct.code }
            itemToUpdate?.apply { this.product = newProduct }
            val i = products.indexOf(itemToUpdate)
            adapter.notifyItemChanged(i)
        }
        // Return if wishlist is not this view's
        if (this.mWishListCode != wishList) {
            return
        }
        if (!isAdded) {
            removeProductFromWishList(oldProduct)
        } else {
            // Add to list directly
            val listItem = WishListProduct()
            listItem.product?.code = newProduct.code
            listItem.product = newProduct
            adapter?.addProduct(listItem)
            // True when the adapter holds items or is null. After a successful add the items are
            // non-empty, so the empty view is swapped for the list.
            if (adapter?.items?.isEmpty() != true) {
                emptyView?.hide()
                (binding?.f as RecyclerView?)?.show()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_favorite, parent, false)

        // Bind the layout's views; a missing one fails with its resource name
        var missingId = R.id.button_change_store
        val changeStoreView = findChildView(view, R.id.button_change_store) as TextView?
        if (changeStoreView != null) {
            val checkBox = findChildView(view, R.id.checkbox_available_in_store) as AppCompatCheckBox?
            if (checkBox != null) {
                missingId = R.id.favorite_empty_view
                val emptyRoot = findChildView(view, R.id.favorite_empty_view)
                if (emptyRoot != null) {
                    val emptyBinding = CardSelectBinding.bind(emptyRoot)
                    missingId = R.id.favorite_progress
                    val progressRoot = findChildView(view, R.id.favorite_progress)
                    if (progressRoot != null) {
                        val progressBinding = CardLoaderBinding.bind(progressRoot)
                        missingId = R.id.favorite_rvList
                        val rvList = findChildView(view, R.id.favorite_rvList) as RecyclerView?
                        if (rvList != null) {
                            missingId = R.id.sort_compose_holder
                            val composeSort = findChildView(view, R.id.sort_compose_holder) as ComposeView?
                            if (composeSort != null) {
                                val storeNotSetView = findChildView(view, R.id.text_store_not_set) as TextView?
                                if (storeNotSetView != null) {
                                    // The layout's root must be a CoordinatorLayout, or this cast
                                    // throws.
                                    val root = view as CoordinatorLayout
                                    binding = d_2(
                                        root,
                                        changeStoreView,
                                        checkBox,
                                        emptyBinding,
                                        progressBinding,
                                        rvList,
                                        composeSort,
                                        storeNotSetView,
                                        3
                                    )

                                    // Compose sort container
                                    composeSort.apply {
                                        setViewCompositionStrategy(ComposeViewStrategy.disposeStrategy)
                                        setContent { WishListSortBar(this@WishListProductsFragment, this) }
                                    }

                                    // These fields point at the same views the binding holds, so
                                    // other methods can reach them without the binding.
                                    availableInStoreCheckBox = view.findViewById(R.id.checkbox_available_in_store)
                                    storeNotSetText = view.findViewById(R.id.text_store_not_set)
                                    changeStoreButton = view.findViewById(R.id.button_change_store)

                                    (binding?.f as RecyclerView?)?.let { list ->
                                        list.layoutManager = LinearLayoutManager(context)
                                        list.setHasFixedSize(true)
                                        list.isNestedScrollingEnabled = false
                                        // The adapter built in onCreate is reused across view
                                        // recreations, so loaded rows survive a round trip to the
                                        // store picker.
                                        list.adapter = adapter
                                    }

                                    progressView = (binding?.e as CardLoaderBinding?)?.root
                                    emptyView = (binding?.d as CardSelectBinding?)?.root
                                    return root
                                }
                                missingId = R.id.text_store_not_set
                            }
                        }
                    }
                }
            } else {
                missingId = R.id.checkbox_available_in_store
            }
        }
        // Reached whenever any lookup returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding's view references once the view is gone; the fragment itself may
        // outlive its view.
        binding = null
    }

    override fun onResume() {
        Logger.info()
        super.onResume()

        // The fragment must be hosted by MainActivity, or this cast throws.
        val activity = activity as MainActivity
        // Only the tracking title gets the anonymized name; the visible title shows the raw name.
        val title = "Liste - " + WishList.getListNameAnonymized(mWishListName)
        activity.setActionBarTitle(
            title = mWishListName,
            hasBackButton = false,
            shouldTrackTitle = true,
            trackingTitle = title
        )
    }

    /**
     * Removes only the first entry whose product code matches and keeps the order of the rest. For
     * codes [A, B, A], removing A leaves [B, A]. The list is refilled in place, so the same list
     * object stays held by wishList.
     */
    fun removeProductFromWishList(product: Product) {
        // Remove from wishList list
        val currentProducts: MutableList<WishListProduct>? = wishList?.wishlistEntries
        if (currentProducts != null) {
            val newProducts: MutableList<WishListProduct> = mutableListOf()
            var keepRest = false
            for (productItem in currentProducts) {
                if (keepRest) {
                    newProducts.add(productItem)
                } else {
                    if (productItem.product?.code == product.code) {
                        keepRest = true
                    } else {
                        newProducts.add(productItem)
                    }
                }
            }
            currentProducts.clear()
            currentProducts.addAll(newProducts)
        }
        // Remove from recycler
        adapter?.removeProduct(product)
        // Once the adapter has no rows left, the empty state takes over from the list.
        if (adapter?.items?.isEmpty() == true) {
            updateListVisibility()
        }
    }

    override fun onError(error: Throwable) {
        showSnackbar(view, error.localizedMessage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.info()

        // The view still finishes setting up, but with no presenter every load call below does
        // nothing.
        if (mWishListCode.isEmpty()) {
            showSnackbar(view, getString(R.string.list_not_found))
        }

        // The favourite store is the starting value. A "STORE" result already on the back stack
        // entry replaces it once the observer below becomes active.
        val store: PointOfService? = getSession().user?.favouriteStore
        this.store = store

        // Checkbox filtering
        availableInStoreCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            page = 0
            presenter?.loadProducts(this.mWishListCode, page, if (isChecked) this.store?.name else null)
        }

        // The picker reports its choice under "STORE" in this entry's saved state, which the
        // observer below turns into the store.
        changeStoreButton?.setOnClickListener {
            view.findNavController().navigateIfPresent(R.id.storePickerFragment, Bundle())
        }

        if (!initialLoadDone) {
            presenter?.loadProducts(this.mWishListCode, page, null)
            initialLoadDone = true
        }

        // Reattached on every view creation, since the adapter outlives each view.
        adapter?.swipeHelper = WishListSwipeCallback(this@WishListProductsFragment)

        // Manual storePicker
        NavigationHelper.findNavController(this).currentBackStackEntry?.savedStateHandle
            ?.getLiveData<PointOfService>("STORE")
            ?.observe(viewLifecycleOwner) { pickedStore -> this.store = pickedStore }
    }

    /**
     * Asks for the page after the one the presenter loaded last, with the store filter only while
     * the checkbox is ticked (the adapter's paging scroll listener calls this).
     */
    fun loadNextPage() {
        val storeName = if (availableInStoreCheckBox?.isChecked == true) store?.name else null
        // If the presenter's current page is 2, this asks for 3. With no presenter it steps from
        // the local page.
        page = (presenter?.currentPage ?: page) + 1
        presenter?.loadProducts(mWishListCode, page, storeName)
    }

    fun updateListVisibility() {
        // A missing checkbox makes this false, so it gets the same empty state as a ticked one.
        if (availableInStoreCheckBox?.isChecked == false) {
            emptyView?.showEmptyState(2)
        } else {
            emptyView?.showEmptyState(4)
        }
        emptyView?.show()
        (binding?.f as RecyclerView?)?.hide()
    }

    /**
     * Reads the row's rating bar, using 0 when it has none, and submits it with the text on
     * ShopScope rather than the view lifecycle.
     */
    fun rateProduct(text: String, view: ProductListItemView, product: Product) {
        Logger.debug()
        presenter?.let { presenter ->
            val rating = view.mRatingBar?.rating ?: 0F
            val listCode = mWishListCode
            ShopScope.INSTANCE.launch {
                presenter.submitRating(listCode, product, rating, text)
            }
        }
        // Logged even when there is no presenter. The rating is truncated to a whole number, so
        // 3.5 stars is logged as 3.
        Analytics.logEvent("star_rating", product.code.toString(), (view.mRatingBar?.rating ?: 0F).toLong())
    }
}
