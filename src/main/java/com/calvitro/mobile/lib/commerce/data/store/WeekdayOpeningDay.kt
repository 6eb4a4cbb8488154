package com.calvitro.mobile.lib.commerce.data.store

import com.calvitro.mobile.lib.commerce.data.DateTime
import no.syvavex.model.data.store.OpeningDay

import java.util.Date

/**
 * Weekday opening day for weekdayOpeningList
 */
class WeekdayOpeningDay : OpeningDay() {

    /**
     * WeekDay name
     */
    var weekDay: String? = null

    /**
     * Indicates if the place is closed in this day
     */
    var closed: Boolean? = null

    /**
     * Date of this day
     */
    var date: Date? = null

    /**
     * Formatted date
     */
    var formattedDate: String? = null

    /**
     * Readable representation of the opening interval
     */
    var readableValue: String? = null

    /**
     * Message for this day
     */
    var message: String? = null

    /**
     * Detailed information about a store's traffic
     */
    var timeSlotTraffic: List<TrafficSlot>? = null

    /**
     * Date of the openingDay
     */
    var openingDayDate: DateTime? = null
}
