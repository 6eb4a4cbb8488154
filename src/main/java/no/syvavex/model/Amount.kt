/*
 * Moshi-mapped amount whose fields default to null when absent; value is untyped, so callers check
 * its type.
 */
package no.syvavex.model

import com.squareup.moshi.Json

data class Amount(
    @Json(name = "formattedValue")
    val formattedValue: String? = null,
    @Json(name = "readableValue")
    val readableValue: String? = null,
    @Json(name = "value")
    val value: Any? = null
)
