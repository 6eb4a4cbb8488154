/*
 * Wraps a single non-null color string and serves as a Sticker's group.
 */
package no.syvavex.model.data.product

import java.io.Serializable

data class StickerGroup(
  val color: String
) : Serializable
