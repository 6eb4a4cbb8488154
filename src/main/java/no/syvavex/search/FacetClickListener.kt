/*
 * Callback that passes on a tapped search facet, which may be null.
 */
package no.syvavex.search

import com.calvitro.mobile.lib.commerce.data.search.facetdata.Facet

interface FacetClickListener {
    fun facetClick(facet: Facet?)
}
