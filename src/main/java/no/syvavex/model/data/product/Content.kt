/*
 * Gathers a product's descriptive JSON content: lists of characteristics, traits, good-for uses
 * and ingredients, plus storage potential and style.
 */
package no.syvavex.model.data.product

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Every field defaults to null, so an absent key gives null rather than an empty list, and callers
 * must check for it.
 */
data class Content(

	@field:Json(name="characteristics")
	val characteristics: List<CharacteristicsItem>? = null,

	@field:Json(name="traits")
	val traits: List<TraitsItem>? = null,

	@field:Json(name="isGoodFor")
	val isGoodFor: List<IsGoodForItem>? = null,

	@field:Json(name="ingredients")
	val ingredients: List<IngredientsItem>? = null,

	@field:Json(name="storagePotential")
	val storagePotential: StoragePotential? = null,

	@field:Json(name="style")
	val style: FacetValueNew? = null
): Serializable
