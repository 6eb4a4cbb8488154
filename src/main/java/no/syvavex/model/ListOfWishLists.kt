/*
 * Serializable wrapper around one nullable list of DialogList entries.
 */
package no.syvavex.model

import java.io.Serializable

data class ListOfWishLists(
    val lists: List<DialogList>?
) : Serializable
