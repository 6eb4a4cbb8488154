/*
 * Shows one FacetValue as a clickable card page. newInstance stores the value in the fragment's
 * arguments, and onCreateView reads it back, inflates the card layout and fills in the title and
 * optional icon. A click on the root view marks it activated and hands the value to
 * cardFragmentListener. That listener is a plain field, so the owner sets it after creating the
 * fragment. cardView is readable from outside so an adapter can reach the card, and the value is
 * exposed through getFacetValue.
 */
package no.syvavex.drikkevelger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import no.syvavex.model.data.search.facetdata.FacetValue

import no.syvavex.R
import no.syvavex.drikkevelger.adapter.CardAdapter

class CardFragment : Fragment() {
    private var facetValue: FacetValue? = null
    var cardFragmentListener: CardFragmentListener? = null

    var cardView: CardView? = null
        private set

    interface CardFragmentListener {
        fun onCardSelected(facetValue: FacetValue?)
        fun onFacetScroll(pos: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.item_option_pager, container, false)
        val extras = arguments
        if (extras != null)
            facetValue = extras.getSerializable(ARG_FACETVALUE_CARDFRAGMENT) as FacetValue?
        // Init card
        cardView = rootView.findViewById(R.id.cardView) as CardView?
        if (cardView != null) {
            // Reserves shadow space for the largest elevation the card may reach, so raising it
            // later does not need a relayout. For example, a layout elevation of 2 becomes a
            // maximum of 2 × 8 = 16.
            val maxElevation = cardView!!.cardElevation * CardAdapter.MAX_ELEVATION_FACTOR
            cardView!!.setMaxCardElevation(maxElevation)
        }
        val title = rootView.findViewById(R.id.title) as TextView
        val imgView = rootView.findViewById(R.id.image) as ImageView
        facetValue?.let { itFacetValue ->
            title.text = itFacetValue.name
            // -1 marks a value with no icon, and the layout's default image is kept.
            if (itFacetValue.iconIDInt != -1) {
                imgView.setImageDrawable(context?.getDrawable(itFacetValue.iconIDInt))
            }
        }
        rootView?.setOnClickListener{view ->
            view.isActivated = true
            cardFragmentListener?.onCardSelected(facetValue)
        }
        return rootView
    }

    companion object {
        private const val ARG_FACETVALUE_CARDFRAGMENT = "ARG_FACETVALUE_CARDFRAGMENT"

        /**
         * Passing the value through a Bundle rather than a field keeps it across fragment
         * recreation.
         */
        fun newInstance(facetValue: FacetValue): CardFragment {
            val fragment = CardFragment()
            val args = Bundle()
            args.putSerializable(ARG_FACETVALUE_CARDFRAGMENT, facetValue)
            fragment.arguments = args
            return fragment
        }
    }

    fun getFacetValue() = facetValue
}
