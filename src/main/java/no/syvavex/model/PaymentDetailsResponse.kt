/*
 * Moshi wrapper for the payments array; null when that key is absent.
 */
package no.syvavex.model

import com.squareup.moshi.Json
import no.syvavex.model.data.order.PaymentDetails

data class PaymentDetailsResponse(
    @Json(name = "payments")
    val payments: List<PaymentDetails>? = null
)
