/*
 * Pairs an amount with its caption, both optional and null when absent from JSON.
 */
package no.syvavex.model

import com.squareup.moshi.Json

data class Total(
        @Json(name = "amount") val amount: Amount? = null,
        @Json(name = "caption") val caption: String? = null
)
