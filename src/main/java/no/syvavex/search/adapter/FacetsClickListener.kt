/*
 * Callbacks from the facet list: a tap on a facet title, or a tap on one of its option values.
 */
package no.syvavex.search.adapter

import com.calvitro.mobile.lib.commerce.data.search.facetdata.Facet
import no.syvavex.model.data.search.facetdata.FacetValue

interface FacetsClickListener  {
    fun onHeaderViewClick(facet: Facet)
    fun onNormalOptionSelect(facet: Facet, facetValue: FacetValue)
}
