/*
 * Serializable payment state for an order: completion, transaction id, retry delay, terminal URL
 * and cancellation flag.
 */
package com.calvitro.mobile.lib.commerce.vmpExtensions

import java.io.Serializable

data class OrderPaymentStatus(val orderCode: String? = null) : Serializable {
    var completed: Boolean = false
    var transactionId: String? = null
    var retrySeconds: Double? = null
    var terminalUrl: String? = null
        private set
    var cancelled: Boolean = false
        private set
}
