/*
 * Records one facet value by name and code, with a SearchState held as removeQuery.
 */
package no.syvavex.model.data.search.facetdata

import no.syvavex.model.data.search.SearchState

data class Breadcrumb(
    val facetValueName: String? = null,
    val facetCode: String? = null,
    val removeQuery: SearchState? = null
)
