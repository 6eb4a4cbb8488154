package com.calvitro.mobile.lib.commerce.data

/**
 * Represent a date time and its formatted variants
 * @property value Date time value
 * @property formattedValue Formatted date and time
 * @property formattedDayValue Formatted day
 * @property formattedTimeValue Formatted time
 * @property readableValue Readable date time
 */
class DateTime {
    /**
     * All fields start null and are set independently; nothing keeps the formatted variants
     * consistent with value.
     */
    var value: String? = null
    var formattedValue: String? = null
    var formattedDayValue: String? = null
    var formattedTimeValue: String? = null
    var readableValue: String? = null
}
