/*
 * Moshi-mapped category carrying a single nullable code string.
 */
package no.syvavex.model

import com.squareup.moshi.Json

data class MainCategory(
    @Json(name = "code")
    val code: String? = null
)
