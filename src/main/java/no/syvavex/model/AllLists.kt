/*
 * Serializable mutable record of a code, name, entry count and user-defined flag.
 */
package no.syvavex.model

import java.io.Serializable

data class AllLists(
  var code: String,
  var name: String,
  var numberOfEntries: Int,
  var userDefined: Boolean
): Serializable
