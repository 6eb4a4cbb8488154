/*
 * Holds one user's flags and review for a single product code, each null if missing from JSON.
 */
package no.syvavex.model.data.product

import com.squareup.moshi.Json as p_2
import java.io.Serializable

/**
 * Only inUserDefinedList and favourite are var, so only those two can change after parsing.
 */
data class ProductUserData(
	@field:p_2(name = "inUserDefinedList")
	var inUserDefinedList: Boolean? = null,
	@field:p_2(name = "productCode")
	val productCode: String? = null,
	@field:p_2(name = "favourite")
	var favourite: Boolean? = null,
	@field:p_2(name = "review")
	val review: ProductReview? = null,
	@field:p_2(name = "statusNotificationRegistered")
	val statusNotificationRegistered: Boolean? = null
) : Serializable
