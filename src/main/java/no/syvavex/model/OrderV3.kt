/*
 * Moshi-mapped order response combining summary items, order entries, amounts and status items
 * plus a control code; every field defaults to null.
 */
package no.syvavex.model

import com.squareup.moshi.Json
import no.syvavex.model.data.order.OrderEntry

data class OrderV3(

    @Json(name = "summary")
    val summary: List<SummaryItem>? = null,

    @Json(name = "controlCode")
    val controlCode: String? = null,

    @Json(name = "entries")
    val entries: List<OrderEntry>? = null,

    @Json(name = "amounts")
    val amounts: Amounts? = null,

    @Json(name = "status")
    val status: List<StatusItem>? = null
)
