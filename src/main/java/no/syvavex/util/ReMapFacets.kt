/*
 * Passes facets through FacetMapped.mapFacets and returns a read-only copy; a null list gives an
 * empty list, not null.
 */
package no.syvavex.util

import com.calvitro.mobile.lib.commerce.data.search.facetdata.Facet

class ReMapFacets {

    companion object {

        @JvmStatic
        fun mappped(facets: List<Facet>?): List<Facet> {
            val listGetters = mutableListOf<Facet>()
            if (facets != null) {
                listGetters.addAll(FacetMapped.mapFacets(facets))

            }
            return listGetters.toList()
        }
    }
}
