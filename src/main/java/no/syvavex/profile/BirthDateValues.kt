package no.syvavex.profile

import java.util.Calendar
import no.syvavex.model.query.BirthDate

/** BirthDate's getAsCalendarInstance as the property ProfileFragment reads. */
val BirthDate.asCalendarInstance: Calendar
    get() = getAsCalendarInstance()

/** BirthDate's readableValue through the getter name ProfileFragment calls. */
fun BirthDate.getReadableValue(): String? = readableValue
