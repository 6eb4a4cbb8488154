/*
 * Pairs an optional query with an optional URL, serializable together.
 */
package no.syvavex.model.data.search

import java.io.Serializable

data class SearchState(
    val query: SearchQuery? = null,
    val url: String? = null
) : Serializable
