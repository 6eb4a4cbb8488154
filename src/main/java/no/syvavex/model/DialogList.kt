/*
 * Serializable mutable record of a code, a name and an inList flag.
 */
package no.syvavex.model

import java.io.Serializable

data class DialogList(
  var code: String,
  var inList: Boolean,
  var name: String
): Serializable
