/*
 * Describes whether and how an item can be delivered: flags, texts and a list of InfosItem
 * entries, each optional and read from JSON keys of the same names.
 */
package no.syvavex.model.data.product

import java.io.Serializable
import com.squareup.moshi.Json as JsonName

/**
 * Any property can be null, and so can any element of infos, so readers must check both.
 */
data class DeliveryAvailability(

    @JsonName(name = "available")
    val available: Boolean? = null,

    @JsonName(name = "mainText")
    val mainText: String? = null,

    @JsonName(name = "availableForPurchase")
    val availableForPurchase: Boolean? = null,

    @JsonName(name = "infos")
    val infos: List<InfosItem?>? = null,

    @JsonName(name = "openStockLocator")
    val openStockLocator: Boolean? = null,

    @JsonName(name = "orderableText")
    val orderableText: String? = null
) : Serializable
