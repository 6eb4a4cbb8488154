/*
 * Holds the terminal fragment's completion URL marker, response codes and argument keys, plus the
 * host callback and snackbar shared across instances.
 */
@file:JvmName("CheckoutTerminalFragmentKt")

package no.syvavex.checkout.netsPayment

import com.google.android.material.snackbar.Snackbar

import no.syvavex.cart.CartInterface

internal const val COMPLETION_INDICATOR ="/apps/bestilling"
internal const val CANCEL_RESPONSE_CODE ="Cancel"
const val ORDER_STATUS = "ORDER_STATUS"
const val ARG_ORDER_SEC_CODE = "orderSecurityCode"
internal var callback: CartInterface? = null
internal var snackbar: Snackbar? = null
private const val SUCCESS_RESPONSE_CODE ="OK"
