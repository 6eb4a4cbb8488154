/*
 * Moshi-mapped link pair whose equality checks the class first, then href and value.
 */
package no.syvavex.model

import com.squareup.moshi.Json

data class Link(

    @Json(name = "href")
    val href: String? = null,

    @Json(name = "value")
    val value: String? = null
) {

    // Only instances of exactly this class compare equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Link

        // These are the same properties the generated hashCode uses, so equal links hash alike.
        if (href != other.href) return false
        if (value != other.value) return false

        return true
    }
}
