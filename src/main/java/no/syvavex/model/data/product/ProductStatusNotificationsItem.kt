/*
 * Links a Product to its CreationDate; both are nullable and default to null.
 */
package no.syvavex.model.data.product

import com.squareup.moshi.Json as p_2

data class ProductStatusNotificationsItem(
	@p_2(name = "product")
	val product: Product? = null,
	@p_2(name = "creationDate")
	val creationDate: CreationDate? = null
)
