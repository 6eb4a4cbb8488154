/*
 * Holds one availability entry: location, availability and two texts, all optional strings.
 * DeliveryAvailability keeps a list of these under infos.
 */
package no.syvavex.model.data.product

import java.io.Serializable
import com.squareup.moshi.Json as JsonName

data class InfosItem(

    @field:JsonName(name = "additionalInfo")
    val additionalInfo: String? = null,

    @field:JsonName(name = "location")
    val location: String? = null,

    @field:JsonName(name = "availability")
    val availability: String? = null,

    @field:JsonName(name = "readableValue")
    val readableValue: String? = null
) : Serializable
