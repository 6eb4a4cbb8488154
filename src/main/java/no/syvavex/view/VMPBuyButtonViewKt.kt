/*
 * Bounds for the buy button view's count: under 1 collapses, over 200 clamps.
 */
@file:JvmName("VMPBuyButtonViewKt")

package no.syvavex.view

val MAX_VALUE_COUNT = 200
val MIN_VALUE_COUNT = 1
