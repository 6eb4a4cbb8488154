/*
 * Describes one named, identified entry whose percentage is kept as a String, not a number; every
 * field is nullable.
 */
package no.syvavex.model.data.product

import com.squareup.moshi.Json as p_2
import java.io.Serializable

data class RaastoffItem(
	@field:p_2(name = "percentage")
	val percentage: String? = null,
	@field:p_2(name = "name")
	val name: String? = null,
	@field:p_2(name = "id")
	val id: String? = null
) : Serializable
