/*
 * Models one product trait as Moshi-parsed JSON fields.
 */
package no.syvavex.model.data.product

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Names the trait; each value field is null when its JSON key is absent.
 */
data class TraitsItem(@field:Json(name = "name") val name: String? = null,
                      @field:Json(name = "formattedValue") val formattedValue: String? = null,
                      @field:Json(name = "readableValue") val readableValue: String? = null) : Serializable
