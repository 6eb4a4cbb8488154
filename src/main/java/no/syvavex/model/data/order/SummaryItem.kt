package no.syvavex.model.data.order

import java.io.Serializable

/**
 * One caption and value line of an order's summary.
 */
data class SummaryItem(
    val caption: String? = null,
    val value: String? = null
) : Serializable
