/*
 * Moshi-mapped price with the same three nullable fields as Amount; value is untyped, so callers
 * check its type.
 */
package no.syvavex.model

import com.squareup.moshi.Json

data class BasePrice(
    @Json(name = "formattedValue")
    val formattedValue: String? = null,
    @Json(name = "readableValue")
    val readableValue: String? = null,
    @Json(name = "value")
    val value: Any? = null
)
