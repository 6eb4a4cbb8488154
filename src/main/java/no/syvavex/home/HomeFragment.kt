/*
 * Builds the home screen from a layout of required child views. It wires three action buttons and
 * a list of recent searches that opens a search. A motion layout switches between two states
 * depending on whether any searches are stored. onCreateView looks up every child and either
 * builds the binding and returns the root, or throws naming the first missing view. onStart casts
 * the host to MainActivity, titles it, refreshes the list from SharedUtil.lastSearches and then
 * updates the motion state.
 */
package no.syvavex.home

import address.ReceiverAddressBinding
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import home.HomeActionClickListener
import home.LastSearchDeleteAdapter
import home.LastSearchAdapter as SearchItemAdapter
import no.syvavex.android.R
import no.syvavex.main.MainActivity
import no.syvavex.util.SharedUtil
import rows.RowBinding
import shortcuts.ShortcutBinding
import app.ui.compose2.ViewFinder

class HomeFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why the later uses are
     * null-safe.
     */
    private var binding: ReceiverAddressBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // Each lookup yields the id of the first missing child view
        val missingId: Int = run {
            val button = ViewFinder.findChildView(view, R.id.buy_giftcard_button) as Button?
                    ?: return@run R.id.buy_giftcard_button
            val containerWhenSearchlist = ViewFinder.findChildView(view, R.id.container_when_searchlist) as LinearLayout?
                    ?: return@run R.id.container_when_searchlist
            val homeDivider = ViewFinder.findChildView(view, R.id.home_divider)
                    ?: return@run R.id.home_divider
            val homeRoot = ViewFinder.findChildView(view, R.id.home_root) as MotionLayout?
                    ?: return@run R.id.home_root
            val imgTopBanner = ViewFinder.findChildView(view, R.id.imgTopBanner) as ImageView?
                    ?: return@run R.id.imgTopBanner
            val lastSearchesList = ViewFinder.findChildView(view, R.id.last_searches_list) as RecyclerView?
                    ?: return@run R.id.last_searches_list
            val logo = ViewFinder.findChildView(view, R.id.logo) as AppCompatImageView?
                    ?: return@run R.id.logo
            val searchAmongAllView = ViewFinder.findChildView(view, R.id.search_among_all)
                    ?: return@run R.id.search_among_all
            val searchAmongAll = RowBinding(10, searchAmongAllView as LinearLayout)
            val searchContainer = ViewFinder.findChildView(view, R.id.search_container) as ConstraintLayout?
                    ?: return@run R.id.search_container
            val drikkevelgerView = ViewFinder.findChildView(view, R.id.search_with_drikkevelger)
                    ?: return@run R.id.search_with_drikkevelger
            val searchWithDrikkevelger = ShortcutBinding(drikkevelgerView as LinearLayout)
            val sectionLabel = ViewFinder.findChildView(view, R.id.section_label) as TextView?
                    ?: return@run R.id.section_label
            val vmpLogo = ViewFinder.findChildView(view, R.id.vmp_logo) as RelativeLayout?
                    ?: return@run R.id.vmp_logo
            // The layout's root must be a CoordinatorLayout, or this cast throws.
            val rootLayout = view as CoordinatorLayout
            binding = ReceiverAddressBinding(rootLayout, button, containerWhenSearchlist, homeDivider, homeRoot,
                    imgTopBanner, lastSearchesList, logo, searchAmongAll, searchContainer, searchWithDrikkevelger,
                    sectionLabel, vmpLogo)

            (searchAmongAll.value as LinearLayout?)?.setOnClickListener(HomeActionClickListener(this, 0))
            // All three listeners share one class and differ only by index: 0 for
            // search_among_all, 1 for the search_with_drikkevelger shortcut, and 2 for the gift
            // card button.
            binding?.searchWithDrikkevelger?.view?.setOnClickListener(HomeActionClickListener(this, 1))
            binding?.buyGiftcardButton?.setOnClickListener(HomeActionClickListener(this, 2))
            // The adapter starts with a copy of the stored searches; tapping an entry starts
            // MainActivity with that entry under Constants.FILTER.
            SearchItemAdapter(ArrayList(SharedUtil.lastSearches)) {
                binding?.lastSearchesList?.run {
                    context.startActivity(Intent(context, MainActivity::class.java).putExtra(Constants.FILTER, it))
                }
            }.let { searchAdapter ->
                binding?.lastSearchesList?.run {
                    layoutManager = LinearLayoutManager(context)
                    adapter = searchAdapter
                }
                // The touch helper is attached to the same list, and its callback is given that
                // list's adapter, this fragment and the context.
                val sr = LastSearchDeleteAdapter(searchAdapter, this, requireContext())
                ItemTouchHelper(sr).apply { attachToRecyclerView(binding?.lastSearchesList) }
            }
            return rootLayout
        }
        // Reached only when the run block returned a view id instead of the root; the message
        // names that resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Goes to the start state when searches are stored and to the end state when none are; it does
     * nothing once the view is gone.
     */
    fun updateSearchLayout() =
            if (SharedUtil.lastSearches.isNotEmpty()) {
                binding?.homeRoot?.transitionToStart()
            } else {
                binding?.homeRoot?.transitionToEnd()
            }

    override fun onStart() {
        super.onStart()
        // True only when the bottom navigation exists and has the home item selected; this value
        // is passed on to the action bar title.
        val homeIsTheTab = activity?.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.selectedItemId == R.id.main_home
        with(binding?.lastSearchesList?.adapter as SearchItemAdapter) {
            (activity as MainActivity).setActionBarTitle(null, false, homeIsTheTab, "Startside")
            // Refreshes the list only when stored searches exist; otherwise the adapter keeps what
            // it already shows.
            if (SharedUtil.lastSearches.isNotEmpty()) {
                dataSource.clear()
                notifyDataSetChanged()
                dataSource = SharedUtil.lastSearches
                notifyDataSetChanged()
            }
        }
        // Runs after the list refresh so that the motion state matches the searches as they are
        // stored now.
        updateSearchLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val initialTab = 0
    }
}
