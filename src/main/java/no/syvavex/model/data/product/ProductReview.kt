/*
 * Pairs a numeric rating with a comment; neither can be null, and defaults fill absent keys.
 */
package no.syvavex.model.data.product

import java.io.Serializable
import com.squareup.moshi.Json as p_2

data class ProductReview(
	@field:p_2(name = "rating")
	val rating: Double = 0.0,
	@field:p_2(name = "comment")
	val comment: String = ""
) : Serializable
