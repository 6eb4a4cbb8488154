/*
 * Wraps an optional cfWaitingRoom object decoded by Moshi from the key of the same name.
 */
package no.syvavex.model

import com.squareup.moshi.Json

data class VmpQueue(
    @field:Json(name = "cfWaitingRoom") val cfWaitingRoom: CfWaitingRoom? = null
) {
    companion object {
        /**
         * Timestamp pattern with milliseconds; the quoted 'Z' is matched as a literal letter, not
         * parsed as a time-zone offset.
         */
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
