/*
 * Supplies CardFragments built from FacetValues to a pager and relays their callbacks to
 * cartFragmentPagerListener. replaceItems builds one fragment per value and registers this adapter
 * as its listener. instantiateItem stores the instance the pager actually uses, so getCardViewAt
 * reaches the live card views. onFacetScroll turns a position into that page's FacetValue before
 * passing it on.
 */
package no.syvavex.drikkevelger.adapter

import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import no.syvavex.model.data.search.facetdata.FacetValue

import java.util.ArrayList

import no.syvavex.drikkevelger.CardFragment

class CardFragmentPagerAdapter(
        fm: FragmentManager,
        private val baseElevation: Float
) : FragmentStatePagerAdapter(fm), CardAdapter, CardFragment.CardFragmentListener {
    /**
     * The index here matches the pager position.
     */
    private val fragments: MutableList<CardFragment>
    var cartFragmentPagerListener: CardFragmentPagerListener? = null

    fun replaceItems(facetValues: List<FacetValue>) {
        fragments?.clear()
        for (fv in facetValues) {
            val fragment: CardFragment = CardFragment.newInstance(fv)
            fragment.cardFragmentListener = this
            addCardFragment(fragment)
        }
        // The pager re-queries getCount and the items only after this call.
        notifyDataSetChanged()
    }

    interface CardFragmentPagerListener {
        fun onCardSelected(facetValue: FacetValue?)
        fun onFacetScroll(facetValue: FacetValue?)
    }

    init {
        fragments = ArrayList()
    }

    override fun getBaseElevation(): Float {
        return baseElevation
    }

    override fun getCardViewAt(position: Int): CardView? {
        // Returns null for an empty list. Otherwise it returns the fragment's cardView, which
        // stays null until that fragment's view is created.
        return if (getCount() > 0) fragments?.get(position)?.cardView else null

    }

    override fun getCount(): Int {
        return fragments?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        return fragments!![position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        // The base class may return a fragment restored from saved state rather than the one in
        // the list. Storing it keeps the list in step with what is on screen.
        fragments?.set(position, fragment as CardFragment)
        return fragment
    }

    override fun onCardSelected(facetValue: FacetValue?) {
        cartFragmentPagerListener?.onCardSelected(facetValue)
    }

    /**
     * Converts the page index into its value, so listeners never deal with positions.
     */
    override fun onFacetScroll(pos: Int) {
        val facetValue = fragments?.get(pos)?.getFacetValue()
        cartFragmentPagerListener?.onFacetScroll(facetValue)
    }

    private fun addCardFragment(fragment: CardFragment) {
        fragments?.add(fragment)
    }

    fun clear() {
        fragments?.clear()
    }

}
