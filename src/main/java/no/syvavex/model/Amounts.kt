/*
 * Moshi-mapped optional total plus an untyped amounts list, both null when absent.
 */
package no.syvavex.model

import com.squareup.moshi.Json

data class Amounts(
  @Json(name = "total")
  val total: Total? = null,
  @Json(name = "amounts")
  val amounts: List<Any>? = null
)
