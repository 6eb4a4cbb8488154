/*
 * Order record on AbstractOrder: status, creation time, delivery slot, tracking link and packaging
 * cost stay mutable, while the confirmation is fixed once built.
 */
package no.syvavex.model.data.order

import java.util.Date

import no.syvavex.model.data.product.Price

data class Order(
        var statusDisplay: String? = null,
        var created: Date? = null,
        var deliveryDate: String? = null,
        var deliveryTimeSlot: String? = null,
        var status: String? = null,
        var trackingUrl: String? = null,
        var packageMaterialCost: Price? = null,
        val confirmation: Confirmation? = null) : AbstractOrder()
