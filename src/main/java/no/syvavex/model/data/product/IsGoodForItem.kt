/*
 * Moshi maps the JSON keys code and name here; a missing key leaves null.
 */
package no.syvavex.model.data.product

import com.squareup.moshi.Json as p_2
import java.io.Serializable

data class IsGoodForItem(
	@field:p_2(name = "code")
	val code: String? = null,
	@field:p_2(name = "name")
	val name: String? = null
) : Serializable
