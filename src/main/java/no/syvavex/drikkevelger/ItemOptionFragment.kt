/*
 * Shows the values of one facet as a single-column list and hands the tapped value back to the
 * previous navigation destination. The facet and a tracking name arrive in the argument bundle
 * under the companion's keys. onViewCreated reads them, titles the host activity, builds the
 * adapter with its tap handler, and then fills the adapter from the facet. The binding exists only
 * between onCreateView and onDestroyView, so every use of it goes through a null-safe call.
 */
package no.syvavex.drikkevelger

import no.syvavex.databinding.FragmentItemoptionBinding as SettingsBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import no.syvavex.drikkevelger.adapter.ItemImageOptionAdapter as OptionAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.analytics.Analytics
import no.syvavex.android.R
import no.syvavex.cart.CartActivity
import no.syvavex.main.MainActivity
import no.syvavex.model.data.search.facetdata.Facet
import no.syvavex.model.data.search.facetdata.FacetValue
import app.ui.compose2.ViewFinder

class ItemOptionFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view hierarchy
     * once its view is gone.
     */
    private var binding: SettingsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_itemoption, container, false)
        // Checks that the list is present before binding, so a layout without it fails here with
        // the resource name of the missing view.
        val recyclerView = ViewFinder.findChildView(view, R.id.itemoption_rvList) as RecyclerView?
        if (recyclerView == null) {
            val resourceName = view.resources.getResourceName(R.id.itemoption_rvList)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = SettingsBinding.bind(view)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Called immediately after [onCreateView].
     * @param view Created view
     * @param savedInstanceState handed data from prev states
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both stay null when no arguments were given: the title then gets a null name and the
        // list stays empty.
        var selectedFacet: Facet? = null
        val arguments = arguments
        var stringArg: String? = null
        if(arguments != null) {
            selectedFacet = arguments.getSerializable(ARG_SELECTED_FACET_ITEM) as Facet?
            stringArg = arguments.getString(ARG_TRACKING_NAME)
        }
        // Only these two hosts get a title, and any other activity keeps its own.
        if(activity is MainActivity) {
            (activity as MainActivity).setActionBarTitle(selectedFacet?.name, trackingTitle = stringArg)
        } else if (activity is CartActivity) {
            (activity as CartActivity).setTitle(selectedFacet?.name)
        }

        // Starts empty because the facet's values are put into the adapter only after it is
        // created.
        val dataSource: MutableList<FacetValue> = arrayListOf()
        val adapter = OptionAdapter(dataSource) { value: FacetValue ->
            // A missing facet is tracked with an empty name. The result is set before popping so
            // the previous destination gets it.
            Analytics.trackFacetSelected(selectedFacet?.name ?: "", value.name)
            // The request key "selectedFacetValue" and the bundle key "facetValue" must match what
            // the previous destination's result listener reads.
            setFragmentResult("selectedFacetValue", bundleOf("facetValue" to value))
            findNavController().popBackStack()
        }

        binding?.run {
            itemoptionRvList.run {
                // A span count of 1 lays the items out one per row.
                layoutManager = GridLayoutManager(context, 1)
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
                this.adapter = adapter
            }
        }

        // With no facet the adapter keeps its empty list; otherwise its items become the facet's
        // values and the range from 0 to the new item count is notified.
        selectedFacet?.let {
            adapter.items.clear()
            adapter.items = it.values
            adapter.notifyItemRangeChanged(0, adapter.itemCount, null)
        }
    }

    /**
     * Keys a caller uses to fill this fragment's argument bundle.
     */
    companion object {
        internal const val ARG_SELECTED_FACET_ITEM: String = "ARG_SELECTED_FACET_ITEM"
        internal const val ARG_TRACKING_NAME: String = "ARG_TRACKING_NAME"
    }
}
