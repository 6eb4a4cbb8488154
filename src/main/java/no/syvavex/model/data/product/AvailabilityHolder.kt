/*
 * Pairs store and delivery availability mapped from JSON by their @Json names, and a missing key
 * leaves its field null.
 */
package no.syvavex.model.data.product

import com.squareup.moshi.Json
import java.io.Serializable

data class AvailabilityHolder(

	@field:Json(name="storesAvailability")
	val storesAvailability: StoresAvailability? = null,

	@field:Json(name="deliveryAvailability")
	val deliveryAvailability: DeliveryAvailability? = null
): Serializable
