/*
 * Serializable past-order summary whose five fields are all required: total price, code, order
 * type, summary items and creation time.
 */
package no.syvavex.model.data.order

import java.io.Serializable

import com.calvitro.mobile.lib.commerce.data.DateTime
import no.syvavex.model.data.product.Price

data class OrderHistory(val total: Price,
                        val code: String,
                        val orderType: String,
                        val summary: List<SummaryItem>,
                        val creationDate:DateTime): Serializable
