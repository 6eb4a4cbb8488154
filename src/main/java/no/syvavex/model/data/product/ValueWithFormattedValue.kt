/*
 * Carries one value as raw, formatted and readable strings, parsed from JSON by Moshi.
 */
package no.syvavex.model.data.product

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Any key missing from the JSON leaves its field null.
 */
data class ValueWithFormattedValue(@field:Json(name = "formattedValue") val formattedValue: String? = null,
                                   @field:Json(name = "readableValue") val readableValue: String? = null,
                                   @field:Json(name = "value") val value: String? = null) : Serializable
