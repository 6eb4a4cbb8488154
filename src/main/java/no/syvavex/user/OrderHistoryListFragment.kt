/*
 * Shows the user's order history as a paged list split over two tabs, one for active and one for
 * completed orders. The view tree and its binding are built once in onCreate, and onCreateView
 * hands back that same root every time. A tab choice from onViewCreated, onResume or the tab
 * listener goes through selectTab, which points the adapter at the matching paging flow and shows
 * the loader. The load-state listener from provideContractsAndListeners then hides the loader and
 * switches between the list and the empty view once the refresh ends. The tab position is saved in
 * onPause and restored in onResume.
 */
package no.syvavex.user

import no.syvavex.model.data.order.OrderHistory
import account.OrderHistoryAdapter
import account.OrderHistoryContract
import account.OrdersViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.OrderHistoryListBinding
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import ui.hideView as hide
import ui.showView as show
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import no.syvavex.databinding.LoadProgressViewBinding as CardLoaderBinding
import no.syvavex.android.R
import no.syvavex.main.MainActivity
import app.ui.compose2.setVisibleOrGone

class OrderHistoryListFragment : Fragment(), OrderHistoryContract, TabLayout.OnTabSelectedListener {

    private val viewModel: OrdersViewModel by viewModels()
    /**
     * Shared by every view this fragment returns, so paged data and load-state listeners outlive a
     * single view; the fragment itself is passed in as the adapter's contract.
     */
    @JvmField val adapter = OrderHistoryAdapter(this)
    @JvmField var binding: OrderHistoryListBinding? = null
    private val activeStatus = "ACTIVE"
    private val completedStatus = "COMPLETED"
    /**
     * Holds activeStatus or completedStatus; updateEmptyState picks its message text from it.
     */
    private var selectedTab = "ACTIVE"
    /**
     * The flow being collected for the selected tab, taken from one of the view model's two order
     * flows.
     */
    private var currentOrders: Flow<PagingData<OrderHistory>>? = null
    /**
     * The one collection feeding the adapter; selectTab cancels it before starting another, so two
     * tabs never submit data at once.
     */
    private var ordersJob: Job? = null
    /**
     * Kept so that a later provideContractsAndListeners call can remove it before adding a new
     * one.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null
    /**
     * Tab index saved in onPause and reselected in onResume; it is 0, the active tab, when there
     * is no tab bar.
     */
    private var selectedTabPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the layout's required child views; a missing one is reported by its resource name.
        val view = layoutInflater.inflate(R.layout.fragment_order_history_list, null, false)
        var missingId = R.id.empty_list_image
        val emptyListImage = ViewBindings.findChildViewById<ImageView>(view, R.id.empty_list_image)
        if (emptyListImage != null) {
            missingId = R.id.empty_list_textview
            val emptyListText = ViewBindings.findChildViewById<TextView>(view, R.id.empty_list_textview)
            if (emptyListText != null) {
                missingId = R.id.history_empty_container
                val emptyContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.history_empty_container)
                if (emptyContainer != null) {
                    missingId = R.id.history_progress
                    val progressView = ViewBindings.findChildViewById<View>(view, R.id.history_progress)
                    if (progressView != null) {
                        val progress = CardLoaderBinding.bind(progressView)
                        missingId = R.id.rv_order_list
                        val orderList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_order_list)
                        if (orderList != null) {
                            missingId = R.id.tabbar
                            val tabbar = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabbar)
                            if (tabbar != null) {
                                binding = OrderHistoryListBinding(view as CoordinatorLayout, emptyListImage, emptyListText, emptyContainer, progress, orderList, tabbar)
                                // The RecyclerView holds back a restored scroll position until the
                                // adapter has items, so the position is not lost while the first
                                // page loads.
                                adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Null once onDestroy has cleared the binding.
        return binding?.root as CoordinatorLayout?
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Read while the view still exists, so onResume can select the same tab again.
        selectedTabPosition = (binding?.tabbar as TabLayout?)?.selectedTabPosition ?: 0
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setActionBarTitle(getString(R.string.my_orders_title))
        (binding?.tabbar as TabLayout?)?.getTabAt(selectedTabPosition)?.select()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts on the tab the tab bar already has selected, else the active tab. onResume then
        // switches to the saved position.
        selectTab(if ((binding?.tabbar as TabLayout?)?.selectedTabPosition == 1) completedStatus else activeStatus)
        provideContractsAndListeners()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab, or any position other than 0 or 1, changes nothing.
        when (tab?.position) {
            0
            -> selectTab(activeStatus)
            1 -> selectTab(completedStatus)
        }
    }

    fun selectTab(tab: String) {
        selectedTab = tab
        // Only a tab equal to the view model's activeStatus gets the active orders; any other
        // value loads completed orders.
        currentOrders = when (selectedTab) {
            viewModel.activeStatus -> {
                viewModel.activeOrders
            }
            else -> {
                viewModel.completedOrders
            }
        }
        // Hides the empty view and shows the loader until the load-state listener reports that the
        // new refresh has finished.
        updateEmptyState(isEmptyState = false)
        setProgressVisible(visible = true)
        ordersJob?.cancel()
        ordersJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when the flow emits a new PagingData, so
            // the adapter follows the newest one; the job ends with the view's lifecycle.
            currentOrders?.collectLatest { adapter.submitData(it) }
        }
    }

    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            (binding?.loaderBinding as CardLoaderBinding?)?.root?.show()
        } else {
            (binding?.loaderBinding as CardLoaderBinding?)?.root?.hide()
        }
    }

    fun updateEmptyState(isEmptyState: Boolean) {
        // For a selected tab that matches neither status, the message text stays as it was.
        if (selectedTab == activeStatus) {
            (binding?.emptyListText as TextView?)?.setText(getString(R.string.order_history_empty_active))
        } else if (selectedTab == completedStatus) {
            (binding?.emptyListText as TextView?)?.setText(getString(R.string.order_history_empty_completed))
        }
        (binding?.orderList as RecyclerView?)?.setVisibleOrGone(!isEmptyState)
        (binding?.emptyContainer as LinearLayout?)?.setVisibleOrGone(isEmptyState)
    }

    /**
     * Reselecting the current tab does nothing, and that includes the select() in onResume when
     * the saved tab is already selected.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    private fun provideContractsAndListeners() {
        (binding?.tabbar as TabLayout?)?.addOnTabSelectedListener(this)

        (binding?.orderList as RecyclerView?)?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            // The same RecyclerView comes back each time the view is recreated, so a divider
            // already added is not stacked a second time.
            if (it.itemDecorationCount == 0) it.addItemDecoration(DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL))
            it.adapter = adapter
        }
        val listener = { loadStates: CombinedLoadStates ->
            if (loadStates.refresh !is LoadState.Loading) {
                // Runs once refresh is no longer Loading. For example, a completed tab with no
                // orders gives itemCount 0, so the list is hidden and the completed-empty message
                // is shown.
                setProgressVisible(visible = false)
                updateEmptyState(isEmptyState = adapter.itemCount == 0)
            }
        }
        (binding?.loaderBinding as CardLoaderBinding?)?.root?.show()
        // The listener of an earlier view is replaced; adding reports the current state at once.
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        loadStateListener = listener
        adapter.addLoadStateListener(listener)
    }
}
