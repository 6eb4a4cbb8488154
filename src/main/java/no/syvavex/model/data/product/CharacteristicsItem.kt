/*
 * Describes one named product characteristic from JSON, with a raw value and a readableValue; a
 * missing key leaves its field null.
 */
package no.syvavex.model.data.product

import com.squareup.moshi.Json
import java.io.Serializable

data class CharacteristicsItem(

	@field:Json(name="name")
	val name: String? = null,

	@field:Json(name="readableValue")
	val readableValue: String? = null,

	@field:Json(name="value")
	val value: String? = null
): Serializable
