package com.calvitro.mobile.lib.commerce.data.store

import java.io.Serializable

/**
 * All six fields are required constructor parameters with no defaults. Serializable lets slots be
 * written with Java object serialization, for example inside the timeSlotTraffic list of an
 * opening day.
 */
data class TrafficSlot (
/**
 * The displayed value of traffic slot in a time slot. This value can correspond to the traffic value (low/medium/high) or just a message which indicate a specific occupation or simple that the occupation is not available (e.g. a place does not have the real-time event activated).
 */
    var readableValue: String,

/**
 * Indicates hour when this traffic slot closes
 */
    var timeSlotEnd: Int,

/**
 * Indicates hour when this traffic slot opens
 */
    var timeSlotStart: Int,

/**
 * The corresponding traffic value to the readable value. This value will describe a specific range which correspond to a low/medium/high occupation of the place.
 */
    var traffic: Double,

/**
 * This field indicates the corresponding color for the traffic occupation.
 */
    var trafficColor: String,

/**
 * Traffic description. This value could be error or warning messages or just the translated values for LOW/MEDIUM/HIGH occupation of a place. It depends on the traffic returned by the place service.
 */
    var trafficText: String
):Serializable {

}
