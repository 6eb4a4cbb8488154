/*
 * Order payment status; generated equals, hashCode and copy use only orderCode.
 */
package no.syvavex.model

import java.io.Serializable

data class OrderPaymentStatus(
    val orderCode: String? = null) : Serializable {

    var retrySeconds: Double? = null
    var completed = false
    /**
     * Private setter blocks outside assignment, as with terminalUrl.
     */
    var cancelled = false
        private set
    var transactionId: String? = null
    var terminalUrl: String? = null
        private set
}
