/*
 * Holds store-availability data read by Moshi, each JSON key mapped to its same-named property.
 */
package no.syvavex.model.data.product

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Every property is nullable with a null default, so absent JSON keys stay null.
 */
data class StoresAvailability(@Json(name = "availableForPurchase") val availableForPurchase: Boolean? = null,
                              @Json(name = "infoAvailabilityAllStores") val infoAvailabilityAllStores: String? = null,
                              @Json(name = "infos") val infos: List<InfosItem>? = null,
                              @Json(name = "openStockLocator") val openStockLocator: Boolean? = null) : Serializable
