package com.calvitro.mobile.lib.commerce.data.order

/**
 * Represent a delivery mode for a zone
 * @property type The delivery mode type
 * @property price Price for the delivery mode
 * @property selected Whether the delivery mode is selected
 * @property error Entry error if any
 */
class ZoneDeliveryMode : DeliveryMode() {

    var type: DeliveryModeType? = null
    /**
     * Null means no price was set, which differs from a price of zero.
     */
    var price: Double? = null
    /**
     * New instances start unselected.
     */
    var selected = false
    var error: OrderEntry.Error? = null

    enum class DeliveryModeType {
        HOME_DELIVERY, PICKUP_POST_OFFICE, PICK_UP_STORE, LETTER_MAIL
    }
}
