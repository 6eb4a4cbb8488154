/*
 * Copies the facet's values into a mutable list and hands them to
 * MyFacetOptionRecyclerViewAdapter, along with a callback that holds the facet. Each change of the
 * search text goes to the adapter's filterData. The binding exists only between onCreateView and
 * onDestroyView.
 */
package no.syvavex.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import app.callbacks.DispatchLambda
import kotlin.jvm.internal.Ref
import no.syvavex.cart.CartActivity
import no.syvavex.databinding.FragmentFacetoptionListBinding
import no.syvavex.main.MainActivity
import no.syvavex.model.data.search.facetdata.Facet
import no.syvavex.model.data.search.facetdata.FacetValue
import no.syvavex.search.adapter.MyFacetOptionRecyclerViewAdapter

/**
 * Lists the values of the facet passed as ARG_SELECTED_FACET, with a search field that filters
 * them by name. Tapping a value hands it back under "selectedFacetValue" (DispatchLambda branch 15)
 * and closes this screen.
 */
class FacetOptionFragment : Fragment() {

    private var binding: FragmentFacetoptionListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFacetoptionListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The facet is kept in a Ref.ObjectRef so that the DispatchLambda below holds this same
        // holder.
        val selectedFacet = Ref.ObjectRef<Facet?>()
        selectedFacet.element = arguments?.getSerializable(ARG_SELECTED_FACET) as Facet?
        val trackingName = arguments?.getString(ARG_TRACKING_NAME)

        // Only MainActivity and CartActivity get a title. In CartActivity, a facet without a name
        // leaves the old title in place.
        if (activity is MainActivity) {
            (activity as MainActivity).setActionBarTitle(selectedFacet.element?.name, trackingTitle = trackingName)
        } else if (activity is CartActivity) {
            selectedFacet.element?.name?.let { (activity as CartActivity).setToolbarTitle(it) }
        }

        // No facet, or a facet with no values, gives an empty list rather than null.
        val values: MutableList<FacetValue> = selectedFacet.element?.values?.toMutableList() ?: arrayListOf()
        val adapter = MyFacetOptionRecyclerViewAdapter(values, DispatchLambda(this, 15, selectedFacet) as (FacetValue) -> Unit)
        binding?.facetOptionList?.adapter = adapter
        // A null editable is filtered as an empty text.
        binding?.facetOptionSearchInput?.doAfterTextChanged { adapter.filterData(it?.toString() ?: "") }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views once they are destroyed; every later use checks
        // the binding for null.
        binding = null
    }

    companion object {
        const val ARG_SELECTED_FACET: String = "ARG_SELECTED_FACET"
        const val ARG_TRACKING_NAME: String = "ARG_TRACKING_NAME"
    }
}
