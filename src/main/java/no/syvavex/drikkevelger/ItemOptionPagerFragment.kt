/*
 * Shows the values of a facet as horizontally swiped pages in Compose and uses the facet name as
 * the host activity's title. onCreateView reads the facet and tracking name from the arguments
 * before it builds the ComposeView. Both fields are therefore set before the first composition and
 * before onViewCreated uses them for the title.
 */
package no.syvavex.drikkevelger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.currentComposer
import app.ui.pager.FacetPagerContent
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import composehelpers.ComposeViewStrategy
import no.syvavex.cart.CartActivity
import no.syvavex.main.MainActivity
import no.syvavex.model.data.search.facetdata.Facet

class ItemOptionPagerFragment : Fragment() {

    /**
     * Filled from the arguments in onCreateView; when it stays null the pager has zero pages and
     * the title gets a null name.
     */
    @JvmField var selectedFacet: Facet? = null
    private var trackingName: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            selectedFacet = it.getSerializable(ARG_SELECTED_FACET_OPTIONPAGER) as Facet?
            trackingName = it.getString(ARG_TRACKING_NAME)
        }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ComposeViewStrategy.defaultStrategy)
            setContent {
                this@ItemOptionPagerFragment.Content()
            }
        }
    }

    @Composable
    private fun Content() {
        // One page a value of the facet, each a chip that hands its value back (FacetPagerContent's page lambda).
        val pagerState = rememberPagerState { selectedFacet?.values?.size ?: 0 }
        val page = FacetPagerContent(3, this)
        // The pager calls the page content once for each position it composes; the count comes
        // from pagerState, so a facet that is missing or has no values composes no pages.
        HorizontalPager(state = pagerState) { position -> page.invoke(this, position, currentComposer, 0) }
    }

    /**
     * Runs after onCreateView, so both fields already hold their argument values here; hosts other
     * than the two below keep their own title.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (activity is MainActivity) {
            (activity as MainActivity).setActionBarTitle(selectedFacet?.name, trackingTitle = trackingName)
        } else if (activity is CartActivity) {
            (activity as CartActivity).setTitle(selectedFacet?.name)
        }
    }

    /**
     * Keys a caller uses to fill this fragment's argument bundle.
     */
    companion object {
        internal const val ARG_SELECTED_FACET_OPTIONPAGER: String =
            "ARG_SELECTED_FACET_OPTIONPAGER"
        internal const val ARG_TRACKING_NAME: String = "ARG_TRACKING_NAME"
    }
}
