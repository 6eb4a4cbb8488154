/*
 * Wraps an optional search text in a serializable value object.
 */
package no.syvavex.model.data.search

import java.io.Serializable

data class SearchQuery(
    val value: String? = null
) : Serializable
