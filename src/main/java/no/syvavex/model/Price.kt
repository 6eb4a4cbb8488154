/*
 * Moshi-mapped price; untyped value keeps any JSON type, numbers arriving as Double.
 */
package no.syvavex.model

import com.squareup.moshi.Json

data class Price(

    @Json(name = "formattedValue")
    val formattedValue: String? = null,

    @Json(name = "readableValue")
    val readableValue: String? = null,

    @Json(name = "value")
    val value: Any? = null
)
