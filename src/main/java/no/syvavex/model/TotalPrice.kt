/*
 * Holds a price in three forms; value is typed Any, so Moshi stores whatever JSON type arrives,
 * such as a Double for numbers.
 */
package no.syvavex.model

import com.squareup.moshi.Json

data class TotalPrice(
        @Json(name = "formattedValue") val formattedValue: String? = null,
        @Json(name = "readableValue") val readableValue: String? = null,
        @Json(name = "value") val value: Any? = null
)
