/*
 * Three states: idle, in progress, and done, which alone carries a guid string.
 */
package no.syvavex.cart

sealed class VippsStatus {
    object Idle : VippsStatus()
    object InProgress : VippsStatus()
    class Done(val guid: String) : VippsStatus()
}
