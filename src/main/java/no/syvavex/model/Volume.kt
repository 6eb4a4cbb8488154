/*
 * Moshi-mapped volume: formatted and readable text plus an untyped value, all optional.
 */
package no.syvavex.model

import com.squareup.moshi.Json

data class Volume(@Json(name = "formattedValue") val formattedValue: String? = null, @Json(name = "readableValue") val readableValue:String? = null, @Json(name = "value") val value: Any? = null)
