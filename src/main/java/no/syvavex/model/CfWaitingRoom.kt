/*
 * Models one waiting-room status JSON object for Moshi decoding, with each @Json name matching its
 * key exactly. Every property is nullable and defaults to null, so a response that lacks a key
 * still decodes and leaves that property null. Callers can then use relevantFieldsNotNull to check
 * that the five fields it tests all arrived before relying on them.
 */
package no.syvavex.model

import com.squareup.moshi.Json

/**
 * As a data class, equals, hashCode and copy cover every constructor property. The Hours,
 * HourMinutes and Formatted variants of each time are kept exactly as sent, and none is computed
 * from another here.
 */
data class CfWaitingRoom(
    @Json(name = "queueIsFull") val queueIsFull: Boolean? = null,
    @Json(name = "timeUntilEventEndHourMinutes") val timeUntilEventEndHourMinutes: Int? = null,
    @Json(name = "timeUntilEventStart") val timeUntilEventStart: Int? = null,
    @Json(name = "waitTime50Percentile") val waitTime50Percentile: Int? = null,
    @Json(name = "queueAll") val queueAll: Boolean? = null,
    @Json(name = "isEventActive") val isEventActive: Boolean? = null,
    @Json(name = "timeUntilEventStartFormatted") val timeUntilEventStartFormatted: String? = null,
    @Json(name = "isEventPrequeueing") val isEventPrequeueing: Boolean? = null,
    @Json(name = "inWaitingRoom") val inWaitingRoom: Boolean? = null,
    @Json(name = "queueingMethod") val queueingMethod: String? = null,
    @Json(name = "timeUntilEventEnd") val timeUntilEventEnd: Int? = null,
    @Json(name = "waitTimeKnown") val waitTimeKnown: Boolean? = null,
    @Json(name = "lastUpdated") val lastUpdated: String? = null,
    @Json(name = "timeUntilEventStartHourMinutes") val timeUntilEventStartHourMinutes: Int? = null,
    @Json(name = "timeUntilEventStartHours") val timeUntilEventStartHours: Int? = null,
    @Json(name = "shuffleAtEventStart") val shuffleAtEventStart: Boolean? = null,
    @Json(name = "isFIFOQueue") val isFIFOQueue: Boolean? = null,
    @Json(name = "waitTimeFormatted") val waitTimeFormatted: String? = null,
    @Json(name = "timeUntilEventEndHours") val timeUntilEventEndHours: Int? = null,
    @Json(name = "timeUntilEventEndFormatted") val timeUntilEventEndFormatted: String? = null,
    @Json(name = "waitTimeHourMinutes") val waitTimeHourMinutes: Int? = null,
    @Json(name = "refreshIntervalSeconds") val refreshIntervalSeconds: Int? = null,
    @Json(name = "waitTimeHours") val waitTimeHours: Int? = null,
    @Json(name = "waitTime75Percentile") val waitTime75Percentile: Int? = null,
    @Json(name = "isRejectQueue") val isRejectQueue: Boolean? = null,
    @Json(name = "isPassthroughQueue") val isPassthroughQueue: Boolean? = null,
    @Json(name = "isRandomQueue") val isRandomQueue: Boolean? = null,
    @Json(name = "waitTime") val waitTime: Int? = null,
    @Json(name = "waitTime25Percentile") val waitTime25Percentile: Int? = null,
) {
    // Returns true only when all five listed properties are non-null. The && chain stops at the
    // first null, so a missing lastUpdated gives false whatever the others hold. Only presence is
    // checked, not values: isEventPrequeueing = false still passes, and fields outside the check,
    // such as waitTime, may be null even when this returns true.
    fun relevantFieldsNotNull(): Boolean = timeUntilEventStartFormatted != null &&
            isEventPrequeueing != null &&
            inWaitingRoom != null &&
            lastUpdated != null &&
            refreshIntervalSeconds != null
}
