/*
 * Declares the top-level constant OPEN_ADDRESS, exposed to Java as ChangeReceiverFragmentKt.
 */
@file:JvmName("ChangeReceiverFragmentKt")

package no.syvavex.checkout

const val OPEN_ADDRESS = "OPEN_ADDRESS"
