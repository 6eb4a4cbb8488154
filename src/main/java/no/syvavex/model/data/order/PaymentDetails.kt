/*
 * Holds a saved payment card's details and billing address in mutable, nullable fields that can be
 * filled after construction. Under java.io.Serializable, any non-null Address or CardType must
 * also be serializable.
 */
package no.syvavex.model.data.order

import no.syvavex.model.data.user.Address
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists. isExpired is the only
 * non-null flag and starts false, while saved and defaultPayment stay null until they are set.
 */
data class PaymentDetails(
    var startMonth: String? = null,
    var saved: Boolean? = null,
    var issueNumber: String? = null,
    var cardType: CardType? = null,
    var startYear: String? = null,
    var expiryMonth: String? = null,
    var expiryYear: String? = null,
    var accountHolderName: String? = null,
    var defaultPayment: Boolean? = null,
    var id: String? = null,
    var billingAddress: Address? = null,
    var subscriptionId: String? = null,
    var cardNumber: String? = null,
    var readableValue: String? = null,
    var isExpired: Boolean = false
) : Serializable
