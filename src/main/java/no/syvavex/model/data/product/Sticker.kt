/*
 * All five fields are non-null with no defaults, so constructing a Sticker needs every value.
 */
package no.syvavex.model.data.product

import java.io.Serializable

data class Sticker(
  val description: String,
  val group: StickerGroup,
  val icon: String,
  val sustainability: Boolean,
  val title: String
) : Serializable
