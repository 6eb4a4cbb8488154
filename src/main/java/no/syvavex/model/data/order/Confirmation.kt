/*
 * Moshi-mapped order confirmation texts: a header, three numbered messages and an info message,
 * each nullable and defaulting to null.
 */
package no.syvavex.model.data.order

import com.squareup.moshi.Json

data class Confirmation(

        @Json(name = "header")
        val header: String? = null,
        @Json(name = "message3")
        val message3: String? = null,
        @Json(name = "message2")
        val message2: String? = null,
        @Json(name = "infoMessage")
        val infoMessage: String? = null,
        @Json(name = "message1")
        val message1: String? = null) {

    /**
     * Prints the fields in constructor order, so message3 comes before message2.
     */
    override fun toString(): String {
        return "Confirmation(header=$header, message3=$message3, message2=$message2, infoMessage=$infoMessage, message1=$message1)"
    }
}
