/*
 * Serializable pair of nullable, reassignable custom and default AllLists lists.
 */
package no.syvavex.model

import java.io.Serializable

data class ListOfLists(
    var customLists: List<AllLists>?,
    var defaultLists: List<AllLists>?
) : Serializable
