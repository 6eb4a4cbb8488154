/*
 * Holds one captioned summary entry decoded by Moshi, with the same keys as StatusItem in another
 * order; absent keys stay null.
 */
package no.syvavex.model

import com.squareup.moshi.Json

data class SummaryItem(
        @Json(name = "values") val values: List<String>? = null,
        @Json(name = "caption") val caption: String? = null,
        @Json(name = "readableValue") val readableValue: String? = null,
        @Json(name = "link") val link: Link? = null,
        @Json(name = "info") val info: String? = null
)
