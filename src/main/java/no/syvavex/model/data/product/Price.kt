/*
 * Carries a price as two display strings plus a nullable BigDecimal value, all read by Moshi from
 * JSON.
 */
package no.syvavex.model.data.product

import com.squareup.moshi.Json as p_2
import java.io.Serializable
import java.math.BigDecimal

data class Price(
	@field:p_2(name = "formattedValue")
	val formattedValue: String? = null,
	@field:p_2(name = "readableValue")
	val readableValue: String? = null,
	@field:p_2(name = "value")
	val value: BigDecimal? = null
) : Serializable
