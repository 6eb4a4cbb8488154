/*
 * Holds one date as five optional string renderings, read from JSON through Moshi. Any key missing
 * from the input leaves its property null.
 */
package no.syvavex.model.data.product

import com.squareup.moshi.Json as JsonName

data class CreationDate(

	@JsonName(name = "formattedValue")
	val formattedValue: String? = null,

	@JsonName(name = "formattedApiValue")
	val formattedApiValue: String? = null,

	@JsonName(name = "formattedDayValue")
	val formattedDayValue: String? = null,

	@JsonName(name = "readableValue")
	val readableValue: String? = null,

	@JsonName(name = "value")
	val value: String? = null
)
