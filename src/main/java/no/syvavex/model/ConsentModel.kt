/*
 * Serializable consent definition read through Moshi, mapping id to consentId, with descriptions
 * and optional attached ConsentData.
 */
package no.syvavex.model

import java.io.Serializable

import com.squareup.moshi.Json

data class ConsentModel(
    @Json(name = "id")
    val consentId: String,
    val version: Int,
): Serializable {

  /**
   * Reading either description before it is assigned throws.
   */
  lateinit var description: String
  @field:Json(name = "descriptionreject")
  lateinit var descriptionReject: String

  var consentData: ConsentData? = null
}
