package no.syvavex

/**
 * Customer queue name, visible only within this file.
 */
private const val CUSTOMER_QUEUE = "syvavex"
