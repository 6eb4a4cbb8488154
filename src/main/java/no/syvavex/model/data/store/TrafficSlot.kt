/*
 * Mutable, Serializable record of one time slot's traffic value together with the text and colour
 * used to display it.
 */
package no.syvavex.model.data.store

import java.io.Serializable

data class TrafficSlot(
    var readableValue: String,
    var timeSlotEnd: Int,
    var timeSlotStart: Int,
    var traffic: Double,
    var trafficColor: String,
    var trafficText: String
) : Serializable
