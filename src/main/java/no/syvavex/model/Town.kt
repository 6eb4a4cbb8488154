/*
 * Describes a delivery town; both strings may be null, but deliveryNotFree has no default and must
 * always be given.
 */
package no.syvavex.model

data class Town(
        val zipCode: String?,
        val name: String?,
        val deliveryNotFree: Boolean
)
