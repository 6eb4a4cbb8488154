/*
 * Holds several string forms of one birth date and turns the API form into a Calendar, falling
 * back to the current time when that form is missing.
 */
package no.syvavex.model.query

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class BirthDate(
    val formattedApiValue: String?,
    val formattedDayValue: String?,
    val formattedTimeValue: String?,
    val formattedValue: String?,
    val readableValue: String?,
    val value: String?
) {

    /**
     * Return date in Calendar format
     */
    fun getAsCalendarInstance(): Calendar {
        val calendarInstance = Calendar.getInstance()

        // A null field, or text that fails to parse as ddMMyyyy (for example "31/12/1990"), leaves
        // the calendar at the current date.
        calendarInstance.time = formattedApiValue?.let {
            try {
                SimpleDateFormat("ddMMyyyy", Locale.getDefault()).parse(it)
            } catch (e: ParseException) {
                null
            }
        } ?: Date()

        return calendarInstance
    }
}
