/*
 * Pairs a code with its display-ready formattedValue string; both are nullable and mapped by
 * Moshi.
 */
package no.syvavex.model.data.product

import com.squareup.moshi.Json as p_2
import java.io.Serializable

data class StoragePotential(
	@field:p_2(name = "code")
	val code: String? = null,
	@field:p_2(name = "formattedValue")
	val formattedValue: String? = null
) : Serializable
