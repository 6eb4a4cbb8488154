/*
 * Carries one facet value's code, name, URL, search query and description as optional strings,
 * read from JSON keys of the same names.
 */
package no.syvavex.model.data.product

import java.io.Serializable
import com.squareup.moshi.Json as JsonName

data class FacetValueNew(

    @field:JsonName(name = "code")
    val code: String? = null,

    @field:JsonName(name = "name")
    val name: String? = null,

    @field:JsonName(name = "url")
    val url: String? = null,

    @field:JsonName(name = "searchQuery")
    val searchQuery: String? = null,

    @field:JsonName(name = "description")
    val description: String? = null
) : Serializable
